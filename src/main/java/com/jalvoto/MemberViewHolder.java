/*
 * Caches one member cell's avatar, name and check icon views so recycled cells skip repeated
 * lookups.
 */
package com.jalvoto;

import android.widget.ImageView;
import android.widget.TextView;

class MemberViewHolder
{
    ImageView avatar;
    TextView nameText;
    ImageView checkIcon;
}
