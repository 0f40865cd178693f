/*
 * Grid adapter for chat room members that appends two extra cells after the member list: an add
 * cell and then a remove cell. Both extra cells are visible only to the room owner and only
 * outside editing mode. The public editing flag, toggled by the touch and click listeners, shows
 * check icons on members and hides the extra cells. Views are recycled through MemberViewHolder
 * tags, and each bind attaches a new click listener to the avatar container.
 */
package com.jalvoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chatuidemo.widget.EaseUserUtils;

import java.util.List;

class RoomMemberAdapter extends ArrayAdapter<String>
{
    final ChatRoomDetailsActivity activity;
    /**
     * Layout inflated for every cell, the two extra cells included.
     */
    private int itemLayout;
    private List<String> items;
    /**
     * Other listeners flip this flag, and each change takes effect only after
     * notifyDataSetChanged.
     */
    public boolean editing;
    
    public RoomMemberAdapter(ChatRoomDetailsActivity activity, Context context, int textViewResourceId,
            List<String> objects)
    {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        this.items = objects;
        this.itemLayout = textViewResourceId;
        this.editing = false;
    }
    
    /**
     * Two slots follow the members: with 3 members, the count is 5, position 3 is the add cell,
     * and position 4 is the remove cell.
     */
    public int getCount()
    {
        return super.getCount() + 2;
    }
    
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        MemberViewHolder holder = null;
        if (convertView == null)
        {
            holder = new MemberViewHolder();
            // Inflating with a null parent means the layout's root layout params are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(this.itemLayout, null);
            holder.avatar = (ImageView)convertView.findViewById(R.id.avatar);
            holder.nameText = (TextView)convertView.findViewById(R.id.name);
            holder.checkIcon = (ImageView)convertView.findViewById(R.id.check_icon);
            convertView.setTag(holder);
        }
        else
        {
            holder = (MemberViewHolder)convertView.getTag();
        }
        
        // avatarContainer is looked up again on each bind rather than kept in the holder.
        LinearLayout avatarContainer = (LinearLayout)convertView.findViewById(R.id.avatar_container);
        // The last position is the remove cell, for example position 4 when there are 3 members.
        if (position == this.getCount() - 1)
        {
            holder.nameText.setText("");
            holder.avatar.setImageResource(R.drawable.em_smiley_minus_btn);
            // The owner check reads the activity's chatRoom, which must be set before the grid
            // draws.
            if (!this.activity.chatRoom.getOwner()
                    .equals(EMChatManager.getInstance().getCurrentUser()))
            {
                // INVISIBLE rather than GONE keeps the cell's slot in the grid.
                convertView.setVisibility(View.INVISIBLE);
            }
            else
            {
                if (this.editing)
                {
                    convertView.setVisibility(View.INVISIBLE);
                }
                else
                {
                    convertView.setVisibility(View.VISIBLE);
                    // The extra cells are not members, so their check icon stays hidden.
                    convertView.findViewById(R.id.check_icon).setVisibility(View.INVISIBLE);
                }
                
                final String label = this.activity.getResources().getString(R.string.remove_out_of_group);
                // The remove cell is wired to AddMemberClickListener, which turns editing mode on.
                avatarContainer.setOnClickListener(new AddMemberClickListener(this,
                        label));
            }
        }
        else if (position == this.getCount() - 2)
        {
            holder.nameText.setText("");
            holder.avatar.setImageResource(R.drawable.em_smiley_add_btn);
            // The add cell follows the same owner and editing rules as the remove cell.
            if (!this.activity.chatRoom.getOwner()
                    .equals(EMChatManager.getInstance().getCurrentUser()))
            {
                convertView.setVisibility(View.INVISIBLE);
            }
            else
            {
                if (this.editing)
                {
                    convertView.setVisibility(View.INVISIBLE);
                }
                else
                {
                    convertView.setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.check_icon).setVisibility(View.INVISIBLE);
                }
                
                final String label = this.activity.getResources().getString(R.string.add_into_chatgroup);
                avatarContainer.setOnClickListener(new MemberInfoClickListener(this,
                        label));
            }
        }
        else
        {
            // Positions below getCount() - 2 map straight to members, so position 0 is the first
            // member.
            String username = getItem(position);
            // Visibility is reset because a recycled view may have been hidden while serving as an
            // extra cell.
            convertView.setVisibility(View.VISIBLE);
            avatarContainer.setVisibility(View.VISIBLE);
            holder.nameText.setText(username);
            EaseUserUtils.setUserAvatar(getContext(), username, holder.avatar);
            if (this.editing)
                convertView.findViewById(R.id.check_icon).setVisibility(View.VISIBLE);
            else
                convertView.findViewById(R.id.check_icon).setVisibility(View.INVISIBLE);
                
            // A new listener is attached on each bind, so a recycled cell acts on the member it
            // shows now.
            avatarContainer.setOnClickListener(new RemoveMemberClickListener(this,
                    username));
        }
        
        return convertView;
    }
}
