/*
 * Sends the tapped city back to the calling screen as result code 1002, with its name, id and the
 * fragment's cityType, then finishes the hosting activity.
 */
package com.jalvoto.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalvoto.JiudianChengshiActivity;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final Jiudian_Chengshi_Fragment fragment;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes filteredModels directly, so that list must hold its rows in display
        // order; the casts below need the fragment's context to be a JiudianChengshiActivity.
        intent.putExtra("CityName", fragment.filteredModels.get(position).getName());
        intent.putExtra("CityCode", fragment.filteredModels.get(position).getId());
        intent.putExtra("CountryType", fragment.cityType);
        ((JiudianChengshiActivity) fragment.context).setResult(1002, intent);
        ((JiudianChengshiActivity) fragment.context).finish();
    }

    CityItemClickListener(Jiudian_Chengshi_Fragment fragment) {
        this.fragment = fragment;
    }
}
