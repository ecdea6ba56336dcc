/*
 * Gives ButterKnife a MainActivity binder by building MainActivity_ViewBinding from the target,
 * finder and source, returning it as the Unbinder.
 */
package com.calmemex.door.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
