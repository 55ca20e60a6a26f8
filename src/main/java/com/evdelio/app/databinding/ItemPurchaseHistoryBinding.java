/*
 * Declares the binding type for the purchase history row, holding one bindable SubscriptionHistory
 * and static factories for the item_purchase_history layout. The short inflate overloads and
 * bind(View) pass the default binding component on to deprecated overloads that take it
 * explicitly. setHistory is left to the concrete subclass, which pushes the fields into the views.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.SubscriptionHistory;

public abstract class ItemPurchaseHistoryBinding extends androidx.databinding.ViewDataBinding {
    // variable fields
    @androidx.databinding.Bindable
    protected SubscriptionHistory mHistory;



    // protected methods
    protected ItemPurchaseHistoryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public SubscriptionHistory getHistory() {
        return mHistory;
    }

    public abstract void setHistory(@Nullable SubscriptionHistory History);

    @NonNull
    public static ItemPurchaseHistoryBinding inflate (LayoutInflater layoutInflater){
        // With no parent the root is neither attached nor given a container's layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent){
        // inflateInternal inflates the layout resource and returns its binding, cast here to this
        // type.
        return (ItemPurchaseHistoryBinding) ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(layoutInflater, R.layout.item_purchase_history, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachedToParent){
        return inflate(layoutInflater, viewGroup, attachedToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachedToParent, @Nullable Object bindingComponent){
        // viewGroup supplies layout params; attachedToParent decides whether the inflated root is
        // added to it.
        return (ItemPurchaseHistoryBinding) ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(layoutInflater, R.layout.item_purchase_history, viewGroup, attachedToParent, bindingComponent);
    }

    @NonNull
    public static ItemPurchaseHistoryBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent){
        // Binds a view already inflated from item_purchase_history rather than inflating a new
        // one.
        return (ItemPurchaseHistoryBinding)bind(bindingComponent, view, R.layout.item_purchase_history);
    }
}
