/*
 * Gives typed access to the settings layout: final fields for its four LinearLayout sections and
 * five labels, plus bindable slots for an events handler and a view model. Instances come from the
 * static inflate and bind methods, which resolve R.layout.fragment_settings and return the binding
 * the data binding library maps to that layout. That subclass implements setEvents and
 * setViewModel. The views are fixed after construction, while the two bindable slots may be
 * reassigned or null.
 */
package com.torvilia.baazar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.interfaces.SettingsFragmentInterface;
import com.torvilia.baazar2.view.BaseTextView;
import com.torvilia.baazar2.viewModel.fragments.SettingsFragmentViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAbout;
    @NonNull
    public final LinearLayout layoutAll;
    @NonNull
    public final LinearLayout layoutHelp;
    @NonNull
    public final LinearLayout layoutRules;
    @NonNull
    public final BaseTextView lblAbout;
    @NonNull
    public final BaseTextView lblHelp;
    @NonNull
    public final BaseTextView lblRules;
    @NonNull
    public final BaseTextView lblUpdate;
    @NonNull
    public final BaseTextView lblVersion;
    /**
     * Null until setEvents runs; getEvents returns it as is.
     */
    @Bindable
    protected SettingsFragmentInterface mEvents;

    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected SettingsFragmentViewModel mViewModel;

    /**
     * Stores the views the subclass resolves from the inflated tree. _localFieldCount is how many
     * observable objects the base class tracks for change callbacks.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout layoutAbout, LinearLayout layoutAll, LinearLayout layoutHelp,
                                      LinearLayout layoutRules, BaseTextView lblAbout, BaseTextView lblHelp,
                                      BaseTextView lblRules, BaseTextView lblUpdate, BaseTextView lblVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAbout = layoutAbout;
        this.layoutAll = layoutAll;
        this.layoutHelp = layoutHelp;
        this.layoutRules = layoutRules;
        this.lblAbout = lblAbout;
        this.lblHelp = lblHelp;
        this.lblRules = lblRules;
        this.lblUpdate = lblUpdate;
        this.lblVersion = lblVersion;
    }

    /**
     * Abstract so the subclass can store the handler and mark its bindings dirty together.
     */
    public abstract void setEvents(@Nullable SettingsFragmentInterface events);

    @Nullable
    public SettingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SettingsFragmentViewModel viewModel);

    @Nullable
    public SettingsFragmentInterface getEvents() {
        return mEvents;
    }

    /**
     * Default-component variant; root only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of the three-argument inflate, passed straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the new root view gets no parent layout params.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Wraps an existing view from fragment_settings using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the result is cast to this class.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
