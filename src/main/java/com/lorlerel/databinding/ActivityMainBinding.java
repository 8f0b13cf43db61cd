/*
 * Gives typed, non-null fields for the eight id'd views of activity_main, filled once through the
 * protected constructor by a subclass that maps the inflated tree. inflate and bind are the two
 * entry points: inflate creates the view tree from R.layout.activity_main, bind wraps a tree
 * already inflated from that layout. Both pass DataBindingUtil's default component, so the app's
 * mapper decides which binding object comes back.
 */
package com.lorlerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerel.R;

/**
 * Typed handle to the views of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.google.android.material.navigation.NavigationView drawerNavView;

  @NonNull
  public final android.widget.FrameLayout flLogo;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout mDrawerLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;

  /**
   * Subclasses pass views already cast to the declared types, in this parameter order;
   * _localFieldCount is the number of observed fields and goes straight to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.google.android.material.navigation.NavigationView drawerNavView,
      android.widget.FrameLayout flLogo,
      androidx.drawerlayout.widget.DrawerLayout mDrawerLayout,
      androidx.fragment.app.FragmentContainerView navHostFragmentActivityMain,
      com.google.android.material.bottomnavigation.BottomNavigationView navView,
      androidx.appcompat.widget.Toolbar toolBar,
      androidx.appcompat.widget.AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerNavView = drawerNavView;
    this.flLogo = flLogo;
    this.mDrawerLayout = mDrawerLayout;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // This overload goes through the mapper, whose tag check throws IllegalArgumentException if
    // the view's tag is not "layout/activity_main_0".
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
