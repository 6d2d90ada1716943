/*
 * Builds each screen from the ViewBinding class named as the subclass's type argument, found by
 * reflection, then hands set-up to the subclass in a fixed order: inflate, setContentView,
 * initViewsAndEvents, addListener. The class is also its own click listener, so any view can route
 * taps to onWidgetClick. One lazily made progress dialog is shared by showLoading and hideLoading.
 * BaseFragment forwards its go, loading and toast calls to these methods.
 */
package com.model.common.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates VB through its static inflate(LayoutInflater), shows it, then calls initViewsAndEvents
 * and addListener. Views that call setOnClickListener(this) reach onWidgetClick.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected VB binding;
    private ProgressDialog loading;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Reads VB from the direct superclass only, so the concrete activity must extend
        // BaseActivity<SomeBinding> itself; a further subclass makes the cast to ParameterizedType
        // or to Class fail.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // inflate is static, hence the null receiver; a binding class without
            // inflate(LayoutInflater) ends in IllegalStateException during onCreate.
            binding = (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
        // binding is already set here, so both hooks may use it.
        initViewsAndEvents();
        addListener();
    }

    protected abstract void initViewsAndEvents();

    protected abstract void addListener();

    protected void onWidgetClick(View view) {
    }

    @Override
    public void onClick(View view) {
        onWidgetClick(view);
    }

    public void go(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void showLoading(String message) {
        // Made once and reused; each call only replaces the message. Not cancelable, so only
        // hideLoading closes it.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void hideLoading() {
        // Before any showLoading this does nothing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
