/*
 * Displays the dangdi_shaixuan layout and adds no behavior of its own.
 */
package com.jalvoto;

import android.os.Bundle;

public class DangDiCanTuan_ShaiXuanActivity extends BaseActivity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dangdi_shaixuan);
        
    }
	
}
