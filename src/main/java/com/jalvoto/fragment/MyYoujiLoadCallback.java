/*
 * Turns a completed travel-note response into TravelNote entries appended to the fragment's notes.
 * On the first load it creates and binds a TravelNoteAdapter. Later it only tells the existing
 * adapter that the data changed. If the fragment's loaded flag is set, it also posts a
 * ScrollToTopTask to run 200 ms later.
 */
package com.jalvoto.fragment;

import com.jalvoto.adapter.TravelNoteAdapter;
import com.jalvoto.listmodel.TravelNote;
import com.jalvoto.servicemodel.Gerenzhongxin_Wodeyouji_ResultSM;
import com.jalvoto.servicemodel.Gerenzhongxin_Wodeyouji_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class MyYoujiLoadCallback implements TypedResultCallback<Gerenzhongxin_Wodeyouji_SM> {

    final MyYoujiFragment fragment;

    @Override
    public void onResult(ServiceResponse response, Gerenzhongxin_Wodeyouji_SM data) {
        if (response.isCompleted() && data != null && data.result != null) {
            for (int i = 0; i < data.result.items.size(); i++) {
                Gerenzhongxin_Wodeyouji_ResultSM gwrsm = data.result.items.get(i);
                TravelNote note = new TravelNote(gwrsm);
                // A null picture becomes an empty string so the contains check below cannot throw.
                // For example, with SERVER as S, "S/a.jpg,S/b.jpg" is cut to "S/b.jpg".
                if (note.picture == null)
                    note.picture = "";
                // Keep only the last image address when several are concatenated
                if (note.picture.contains(com.jalvoto.tools.HttpUtils.SERVER + "/"))
                    note.picture = note.picture.substring(note.picture.lastIndexOf(com.jalvoto.tools.HttpUtils.SERVER + "/"), note.picture.length());
                fragment.notes.add(note);
            }

            if (fragment.adapter == null) {
                fragment.adapter = new TravelNoteAdapter(fragment.getActivity(), fragment.notes);
                fragment.listView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.notifyDataSetChanged();
                // ScrollToTopTask clears loaded after it scrolls, so each time the flag is set,
                // one scroll follows.
                if (fragment.loaded) {
                    fragment.handler.postDelayed(new ScrollToTopTask(this), 200L);
                }
            }
        }
    }

    MyYoujiLoadCallback(MyYoujiFragment fragment) {
        this.fragment = fragment;
    }
}
