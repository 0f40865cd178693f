/*
 * Shows one name from a TianshuCellVM and reports taps on it to an ObjectListener. bindData stores
 * the model and sets the text. A tap on the name passes that stored model to the listener, so the
 * owner decides what a selection does.
 */
package com.jalvoto.cellview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvoto.R;
import com.jalvoto.callback.ObjectListener;
import com.jalvoto.cellviewmodel.TianshuCellVM;
import com.prilevex.tools.ViewUtil;

public class TianshuCellView extends FrameLayout implements View.OnClickListener
{
	private TianshuCellVM viewModel;
	private TextView nameText;
	private ObjectListener listener;

	public TianshuCellView(Context context)
	{
		super(context);
		ViewUtil.inflateInto(this, R.layout.tianshu_cell_view);

		nameText = (TextView) findViewById(R.id.nameText);
		nameText.setOnClickListener(this);
	}

	public void bindData(Object viewModel)
	{
		this.viewModel = (TianshuCellVM) viewModel;

		nameText.setText(this.viewModel.Name);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Expects setListener to have been called before the first tap. The object passed is
			// whatever bindData last stored, or null if bindData was never called.
			case R.id.nameText:
				listener.onObject(viewModel);
				break;
		}
	}

	public void setListener(ObjectListener listener)
	{
		this.listener = listener;
	}

}
