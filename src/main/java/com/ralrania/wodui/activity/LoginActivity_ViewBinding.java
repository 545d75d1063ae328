/*
 * Connects a LoginActivity to its layout: the constructor looks up views by id under a source
 * view, stores five of them in the activity's fields, and routes clicks on five views to the
 * activity's single onClick. The View fields keep the clicked views so unbind can detach their
 * listeners. unbind may run once; after it the activity's view fields are null and a second call
 * throws.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and the null check there uses that as the already-cleared flag.
     */
    private LoginActivity target;
    private View imNameView;
    private View imPswView;
    private View btLoginView;
    private View forgetPswView;
    private View backView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searching the window's decor view covers the whole content hierarchy, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view is not an EditText, so a layout mismatch fails here rather than as
        // a later null.
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_name, "field 'imName' and method 'onClick'");
        target.imName = Utils.castView(view, R.id.im_name, "field 'imName'", ImageView.class);
        imNameView = view;
        // Every clickable view shares target.onClick, which tells them apart by id, and the
        // debouncing listener drops a click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edPsw = Utils.findRequiredViewAsType(source, R.id.ed_psw, "field 'edPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_psw, "field 'imPsw' and method 'onClick'");
        target.imPsw = Utils.castView(view, R.id.im_psw, "field 'imPsw'", ImageView.class);
        imPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        btLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // tv_forget and tv_resign get no activity field; only their View is kept, so unbind can
        // reach it.
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
        forgetPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        
        view = Utils.findRequiredView(source, R.id.tv_resign, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a repeated unbind stops at the check above.
        this.target = null;

        target.edName = null;
        target.imName = null;
        target.edPsw = null;
        target.imPsw = null;
        target.btLogin = null;

        // Each anonymous listener captures the activity, so removing it ends the views' reference
        // to the activity.
        imNameView.setOnClickListener(null);
        imNameView = null;
        imPswView.setOnClickListener(null);
        imPswView = null;
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        forgetPswView.setOnClickListener(null);
        forgetPswView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
