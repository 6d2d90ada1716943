/*
 * Fragment twin of BaseActivity: onCreateView inflates VB by reflection, onViewCreated runs
 * initViewsAndEvents then addListener, and clicks reach onWidgetClick. onAttach stores the
 * context, and the go, loading and toast methods hand their work to that context as the host
 * BaseActivity. Unlike the activity, addListener has an empty default.
 */
package com.model.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.model.common.base.activity.BaseActivity;

import java.lang.reflect.ParameterizedType;

/**
 * BaseActivity for fragments: VB comes from its static inflate(LayoutInflater, ViewGroup, boolean).
 * Loading, toasts and go are the host BaseActivity's.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    protected Context mContext;
    protected VB binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // host() and subclasses depend on this; before attachment mContext is null.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same rule as the activity: the concrete fragment must extend BaseFragment<SomeBinding>
        // directly.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // false keeps the root out of container; the fragment framework adds the returned view
            // itself.
            binding = (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is set.
        initViewsAndEvents();
        addListener();
    }

    protected abstract void initViewsAndEvents();

    protected void addListener() {
    }

    protected void onWidgetClick(View view) {
    }

    @Override
    public void onClick(View view) {
        onWidgetClick(view);
    }

    private BaseActivity<?> host() {
        // The host must be a BaseActivity or this cast throws ClassCastException; before onAttach
        // it is null and the delegating methods throw NullPointerException.
        return (BaseActivity<?>) mContext;
    }

    public void go(Class<?> activity) {
        host().go(activity);
    }

    public void showLoading(String message) {
        host().showLoading(message);
    }

    public void hideLoading() {
        host().hideLoading();
    }

    public void showToast(String message) {
        host().showToast(message);
    }
}
