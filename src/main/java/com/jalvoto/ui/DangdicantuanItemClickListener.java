/*
 * Opens the product detail screen for a tapped ListBox row, sending the row model's id as the "id"
 * extra; the enclosing UI only supplies the Context.
 */
package com.jalvoto.ui;

import android.content.Intent;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.cellviewmodel.TongYong_SouSuoJieGuo_ItemVM;
import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class DangdicantuanItemClickListener implements OnListBoxItemClickListener {
		final DangdicantuanUI ui;

		DangdicantuanItemClickListener(DangdicantuanUI ui) {
			this.ui = ui;
		}

		@Override
		public void onItemClick(ListBox listBox, Object sender) {
			// A null sender opens nothing; any other sender must be a
			// TongYong_SouSuoJieGuo_ItemVM, or the cast throws.
			if (sender != null) {
				Intent intent = new Intent(ui.getContext(),
						ChanPinDetailActivity.class);
				intent.putExtra("id",
						((TongYong_SouSuoJieGuo_ItemVM) sender).id);
				ui.getContext().startActivity(intent);
			}
		}

	}
