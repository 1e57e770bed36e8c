package com.hzw.zz.ui.Diolog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenrera.wwww.R;

/**
 * The notice dialog of the home page: its text and a button that closes it.
 */
public class dialog extends Dialog {

    public dialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_notice);
        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
