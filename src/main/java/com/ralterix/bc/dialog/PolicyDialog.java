/*
 * Shows a modal dialog asking the user to accept the privacy policy and user agreement. Agree and
 * disagree both dismiss the dialog and then notify the callback registered through
 * setPolicyCallback. The two text links open a policy screen with a title and a URL extra while
 * the dialog stays open. The callback field is read only at click time, so it may be set before or
 * after show().
 */
package com.ralterix.bc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ralterix.bc.R;
import com.ralterix.bc.setting.NotesPolicyToolsActivity;

/**
 * 隐私政策与用户协议弹窗
 */
public class PolicyDialog extends Dialog {
    /**
     * Used both to inflate the layout and to start the policy screens.
     */
    private Context context;
    /**
     * Stays null until setPolicyCallback is called; a button press then only dismisses the dialog.
     */
    private PolicyCallback callback;

    public PolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Views are built in the constructor so the dialog is complete before show().
        initViews();
    }

    /**
     * 初始化弹窗视图
     */
    private void initViews() {
        // Neither an outside tap nor the back button can close the dialog without either callback
        // running.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 加载布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_policy, null);
        setContentView(contentView);

        // 同意按钮
        contentView.findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so it is already closed when
                // the caller finishes or navigates away.
                dismiss();
                if (callback != null) {
                    callback.onAgree();
                }
            }
        });

        // 设置反对按钮
        contentView.findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onDisagree();
                }
            }
        });

        // 隐私政策点击
        contentView.findViewById(R.id.tv_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This link does not dismiss the dialog, so it is still showing when the user
                // returns. The URL travels under the key from the companion, while the title uses
                // the literal key "TITLE".
                Intent intent = new Intent(context, NotesPolicyToolsActivity.class);
                intent.putExtra("TITLE", "隐私政策");
                intent.putExtra(NotesPolicyToolsActivity.Companion.getUrlKey(), "https://policy.example/app/agreement/privacy.html");
                context.startActivity(intent);
            }
        });

        // 用户协议点击
        contentView.findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotesPolicyToolsActivity.class);
                intent.putExtra("TITLE", "用户协议");
                intent.putExtra(NotesPolicyToolsActivity.Companion.getUrlKey(), "https://policy.example/app/agreement/user.html");
                context.startActivity(intent);
            }
        });
    }

    /**
     * 设置策略回调
     */
    public void setPolicyCallback(PolicyCallback callback) {
        // Replaces any previously set callback.
        this.callback = callback;
    }

    /**
     * 策略回调接口
     */
    public interface PolicyCallback {
        void onDisagree();  // 用户不同意
        void onAgree();     // 用户同意
    }
}
