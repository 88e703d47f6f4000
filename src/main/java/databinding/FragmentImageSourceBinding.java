/*
 * Holds the views of fragment_image_source, each found once by id after inflation and exposed as
 * final fields. getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import resources.R;

/**
 * Binding for fragment_image_source, written by hand in the form the data-binding compiler
 * generates.
 */
public final class FragmentImageSourceBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final Button deleteButton;
    public final Button recoverButton;
    public final Button selectAllButton;
    public final Button deselectAllButton;
    public final View emptyView;

    /**
     * A missing id leaves its field null here rather than failing, so the error appears later when
     * the field is used.
     */
    private FragmentImageSourceBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        countText = root.findViewById(R.id.countText);
        deleteButton = root.findViewById(R.id.deleteButton);
        recoverButton = root.findViewById(R.id.recoverButton);
        selectAllButton = root.findViewById(R.id.selectAllButton);
        deselectAllButton = root.findViewById(R.id.deselectAllButton);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static FragmentImageSourceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout_ attributes are dropped and its size comes
        // from wherever it is later added.
        return new FragmentImageSourceBinding(inflater.inflate(R.layout.fragment_image_source, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
