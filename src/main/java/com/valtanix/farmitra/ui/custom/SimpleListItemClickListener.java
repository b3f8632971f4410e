/*
 * A callback for a row picked in SimpleListDialog, which also receives the dialog's type string.
 */
package com.valtanix.farmitra.ui.custom;

import com.valtanix.farmitra.data.model.LstItem;

public interface SimpleListItemClickListener {
    void onClickSimpleItem(LstItem item, int position, String dialogType);
}
