/*
 * Binds ExpressInfoEditActivity's view fields by id and routes clicks on backTv, mSubmit and
 * mAreaLayout to its onClick, then reverses all of it in unbind. The three clickable views are
 * kept in private fields so their listeners can be removed after the target's fields are nulled.
 */
package com.calmemex.door.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calmemex.door.R;

public class ExpressInfoEditActivity_ViewBinding<T extends ExpressInfoEditActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.mBackTv, which unbind nulls before it clears the listeners.
   */
  private View backTvView;

  private View mSubmitView;

  private View mAreaLayoutView;

  public ExpressInfoEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is absent, or, for the typed
    // lookups, if the view has the wrong class.
    view = finder.findRequiredView(source, R.id.backTv, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.backTv, "field 'mBackTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = finder.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
    target.mNameEt = finder.findRequiredViewAsType(source, R.id.mNameEt, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.mPhoneEt, "field 'mPhoneEt'", EditText.class);
    target.mAreaTv = finder.findRequiredViewAsType(source, R.id.mAreaTv, "field 'mAreaTv'", TextView.class);
    target.mAddressEt = finder.findRequiredViewAsType(source, R.id.mAddressEt, "field 'mAddressEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.mSubmit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.mSubmit, "field 'mSubmit'", TextView.class);
    mSubmitView = view;
    // Uses the same debouncing wrapper as backTv; each click calls onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAreaLabelTv = finder.findRequiredViewAsType(source, R.id.mAreaLabelTv, "field 'mAreaLabelTv'", TextView.class);
    target.mChooseHintTv = finder.findRequiredViewAsType(source, R.id.mChooseHintTv, "field 'mChooseHintTv'", TextView.class);
    target.mAgreeCb = finder.findRequiredViewAsType(source, R.id.mAgreeCb, "field 'mAgreeCb'", CheckBox.class);
    target.mAgreeLayout = finder.findRequiredViewAsType(source, R.id.mAgreeLayout, "field 'mAgreeLayout'", LinearLayout.class);
    // mAreaLayout has no field in the activity, so only the listener is bound and this stored view
    // is its sole reference.
    view = finder.findRequiredView(source, R.id.mAreaLayout, "method 'onClick'");
    mAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackTv = null;
    target.mTitleTv = null;
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mAreaTv = null;
    target.mAddressEt = null;
    target.mSubmit = null;
    target.mAreaLabelTv = null;
    target.mChooseHintTv = null;
    target.mAgreeCb = null;
    target.mAgreeLayout = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    // Listeners are removed so the views stop holding the activity through the anonymous classes,
    // which capture target.
    mAreaLayoutView.setOnClickListener(null);
    mAreaLayoutView = null;

    this.target = null;
  }
}
