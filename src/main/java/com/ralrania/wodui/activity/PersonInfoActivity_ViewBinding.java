/*
 * Connects PersonInfoActivity's seven view fields by id and sets click listeners on six views,
 * each routed to onClick: the commit button plus five views found by numeric id. Those five are
 * kept only as Views so unbind can reach them. unbind nulls the fields, detaches all six listeners
 * and leaves target null, so calling it twice throws IllegalStateException.
 */
package com.ralrania.wodui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrania.wodui.R;
import com.ralrania.wodui.widget.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    private PersonInfoActivity target;
    private View headItemView;
    private View nameItemView;
    private View phoneItemView;
    private View addressItemView;
    private View signatureItemView;
    private View commitView;

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // Searches the window's decor view, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // headImg must be a CircleImageView; any other view class under this id fails here with
        // the quoted field name.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", EditText.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
        // commit is both a field and a click source, so one lookup serves both: it is found, then
        // cast to Button.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        commitView = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled, so a double tap on commit does not send two updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Numeric ids are looked up like named ones; a layout without one of them throws here with
        // the quoted description.
        view = Utils.findRequiredView(source, 2131231011, "method 'onClick'");
        headItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, 2131231016, "method 'onClick'");
        nameItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, 2131231018, "method 'onClick'");
        phoneItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, 2131231002, "method 'onClick'");
        addressItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, 2131231021, "method 'onClick'");
        signatureItemView = view;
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
        PersonInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes the guard above reject any later unbind.
        this.target = null;

        target.headImg = null;
        target.name = null;
        target.phone = null;
        target.address = null;
        target.signature = null;
        target.company = null;
        target.commit = null;

        // Each listener captures target, so detaching them ends the views' reference to the
        // activity.
        commitView.setOnClickListener(null);
        commitView = null;
        headItemView.setOnClickListener(null);
        headItemView = null;
        nameItemView.setOnClickListener(null);
        nameItemView = null;
        phoneItemView.setOnClickListener(null);
        phoneItemView = null;
        addressItemView.setOnClickListener(null);
        addressItemView = null;
        signatureItemView.setOnClickListener(null);
        signatureItemView = null;
    }
}
