/*
 * Dialog in the module's dialog style whose content is a view from the caller, either inflated
 * from a layout resource or passed in ready-made. The setters look up children by id and act only
 * when the child exists and has the right type. Each setter returns the dialog, so calls can be
 * chained before show().
 */
package com.solbevan.rainbowweather.module.profile.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.profile.R;

public class CustomDialog extends Dialog {
    /**
     * Built in the constructor but attached as content only in onCreate, so the setters can change
     * it before the dialog is first shown.
     */
    protected View container;
    public CustomDialog(@NonNull Context context, int resource) {
        super(context, R.style.module_profile_dialog);
        // Inflated with no parent; the view joins the dialog's window later, in onCreate.
        container= LayoutInflater.from(getContext()).inflate(resource, null);
    }

    public CustomDialog(@NonNull Context context, View view) {
        super(context, R.style.module_profile_dialog);
        this.container=view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(container);
    }

    /**
     * An id that is not in the container is ignored without error; the listener receives this
     * dialog, so it can dismiss it.
     */
    public CustomDialog setOnCustomClickListener(int id, OnDialogClickListener listener){
        if(container!=null){
            View view=container.findViewById(id);
            if(view!=null){
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            listener.onClick(CustomDialog.this);
                        }
                    }
                });
            }
        }
        return this;
    }

    public CustomDialog setCustomTextView(int id, int res){
        if(container!=null){
            View view=container.findViewById(id);
            // Button extends TextView, so this setter also changes a button's label.
            if(view!=null&&view instanceof TextView){
                ((TextView)view).setText(res);
            }
        }
        return this;
    }

    public CustomDialog setCustomTextView(int id, String text){
        if(container!=null){
            View view=container.findViewById(id);
            if(view!=null&&view instanceof TextView){
                ((TextView)view).setText(text);
            }
        }
        return this;
    }

    public CustomDialog setCustomButtonText(int id, String text){
        if(container!=null){
            View view=container.findViewById(id);
            if(view!=null&&view instanceof Button){
                ((Button)view).setText(text);
            }
        }
        return this;
    }

    public CustomDialog setCustomButtonText(int id, int res){
        if(container!=null){
            View view=container.findViewById(id);
            if(view!=null&&view instanceof Button){
                ((Button)view).setText(res);
            }
        }
        return this;
    }

    /**
     * Any exception thrown while showing is caught and discarded, so the caller gets no sign of
     * whether the dialog appeared.
     */
    @Override
    public void show() {
        try {
            super.show();
        }catch (Exception e){

        }
    }

    public interface OnDialogClickListener{
        void onClick(DialogInterface dialog);
    }
}
