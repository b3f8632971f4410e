/*
 * A titleless dialog listing LstItem entries in a vertical RecyclerView. It builds a
 * SimpleListAdapter over the given list with itself as the adapter's click listener. When a row is
 * tapped it forwards the item, its position and its stored dialog-type string to the caller's
 * SimpleListItemClickListener, then closes. The type string lets one listener tell apart several
 * lists, such as the DialogType values.
 */
package com.valtanix.farmitra.ui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtanix.farmitra.R;
import com.valtanix.farmitra.data.model.LstItem;

import java.util.List;

public final class SimpleListDialog extends Dialog implements SimpleListAdapter.AdapterViewItemClickListener {

    private Activity activity;
    /**
     * Opaque to the dialog: it is never inspected, only passed back to the listener with each
     * selection.
     */
    private final String dType;
    private final List<LstItem> mDataset;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private SimpleListItemClickListener recyclerViewItemClickListener;

    public SimpleListDialog(Activity activity, List<LstItem> mDataset, String dType, SimpleListItemClickListener recyclerViewItemClickListener) {
        super(activity);
        this.activity = activity;
        this.mDataset = mDataset;
        this.dType = dType;
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    @Override
    public void clickOnItem(LstItem lstItem, int i) {
        this.recyclerViewItemClickListener.onClickSimpleItem(lstItem, i, this.dType);
        dismiss();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final String getDType() {
        return this.dType;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final SimpleListItemClickListener getRecyclerViewItemClickListener() {
        return this.recyclerViewItemClickListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_simplelist_layout);
        // The list is handed to the adapter as is, so the adapter's rows come from the same list
        // object the caller passed in.
        SimpleListAdapter simpleListAdapter = new SimpleListAdapter(this.mDataset, this);
        this.recyclerView = findViewById(R.id.recycler_view);
        this.mLayoutManager = new LinearLayoutManager(this.activity);
        RecyclerView layoutTarget = this.recyclerView;
        // Both setup steps are skipped if the layout has no recycler_view, in which case the
        // dialog shows no rows.
        if (layoutTarget != null) {
            layoutTarget.setLayoutManager(this.mLayoutManager);
        }
        RecyclerView adapterTarget = this.recyclerView;
        if (adapterTarget != null) {
            adapterTarget.setAdapter(simpleListAdapter);
        }
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setRecyclerViewItemClickListener(SimpleListItemClickListener recyclerViewItemClickListener) {
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }
}
