/*
 * Data-binding class for a list row with five views found in its constructor. Since nothing is
 * observed or bound, the overrides report no changes, accept no variables and run no binding code.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.R;

/**
 * Binding for item_img_select_layout, written by hand in the form the data-binding compiler
 * generates. The layout has no variables, so there is nothing to bind.
 */
public class ItemImgSelectBinding extends ViewDataBinding {
    public final ImageView itemImg;
    public final ImageView checkIcon;
    public final TextView sizeText;
    public final TextView fromSource;
    public final View clickArea;

    public ItemImgSelectBinding(DataBindingComponent component, View root) {
        // The final 0 is the count of observed fields, which matches the empty onFieldChange.
        super(component, root, 0);
        itemImg = root.findViewById(R.id.itemImg);
        checkIcon = root.findViewById(R.id.checkIcon);
        sizeText = root.findViewById(R.id.sizeText);
        fromSource = root.findViewById(R.id.fromSource);
        clickArea = root.findViewById(R.id.clickArea);
        // Tags the root so the data-binding library can find this binding again from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, which only ends in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
