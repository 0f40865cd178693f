/*
 * A pull-down refresh header made of an arrow image, a prompt text, a last-update line and a
 * progress bar, switched between states by its callers. rotateArrow and revertBack flip the arrow
 * between 0 and 180 degrees and track it in isRotated, so repeated calls in the same state do
 * nothing. showProgressBar swaps the arrow and time line for an indeterminate progress bar and
 * back, tracked in isProgressBarShown. Every return to the idle state stamps the current time into
 * the last-update line, and the constructor does this once at creation.
 */
package com.prilevex.controls;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilevex.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TopRefreshIndicator extends LinearLayout {
	private ProgressBar progressBar;
	private ImageView imageView;
	private TextView textView;
	private TextView lastUpdateTimeTextView;
	private boolean isProgressBarShown;
	/**
	 * True while the arrow is at 180 degrees; rotateArrow and revertBack act only when this says
	 * the state really changes.
	 */
	private boolean isRotated;

	public TopRefreshIndicator(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this view as root attaches the layout's children here, which the
		// findViewById calls below rely on.
		inflater.inflate(R.layout.top_refresh_indicator, this);
		imageView = (ImageView)findViewById(R.id.imageView);
		textView = (TextView)findViewById(R.id.textView);
		lastUpdateTimeTextView = (TextView)findViewById(R.id.lastUpdateTimeTextView);

		imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.pull_down_arrow));
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		// Starts idle, which also fills in the first last-update time.
		showProgressBar(false);
	}

	/**
	 * Builds a new formatter on each call and formats the current moment as year-month-day
	 * hours:minutes:seconds in the default time zone.
	 */
	private static String getCurrentTime() {
		long time = System.currentTimeMillis();
		Date date = new Date(time);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd " +"HH:mm:ss");
		return format.format(date);
	}

	/**
	 * A RotateAnimation turns the arrow about its centre over 90 ms but leaves no lasting change,
	 * so the end listener sets the image matrix to toDegrees to keep the arrow there.
	 */
	private void rotateImageView(int fromDegrees, final int toDegrees) {
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,RotateAnimation.RELATIVE_TO_SELF,0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(90);
		rotate.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				setImageViewAngle(toDegrees);
			}
		});
		imageView.startAnimation(rotate);
	}

	/**
	 * Rotates through the image matrix about the view's centre, using the current size; before
	 * layout the width and height are 0, so the pivot would be the top-left corner.
	 */
	final void setImageViewAngle(int degrees) {
		Matrix matrix = new Matrix();
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		matrix.postRotate(degrees, imageView.getWidth() / 2, imageView.getHeight() / 2);
		imageView.setImageMatrix(matrix);
	}

	/**
	 * Pixel height of the arrow bitmap; relies on the drawable being the BitmapDrawable that
	 * setImageBitmap installed in the constructor.
	 */
	public int getImageHeight() {
		return ((BitmapDrawable)imageView.getDrawable()).getBitmap().getHeight();
	}

	public boolean getIsProgressBarShown() {
		return isProgressBarShown;
	}

	public boolean getIsRotated() {
		return isRotated;
	}

	/**
	 * Returns the arrow to 0 degrees, animated or at once, and restores the pull prompt; does
	 * nothing when the arrow is not turned.
	 */
	public void revertBack(boolean animate) {
		if (isRotated) {
			isRotated = false;
			if (animate) {
				rotateImageView(180, 0);
			}
			else {
				setImageViewAngle(0);
			}
			textView.setText("下拉刷新");
		}
	}

	public void rotateArrow() {
		if (!isRotated) {
			isRotated = true;
			rotateImageView(0, 180);
			textView.setText("松开刷新");
		}
	}

	public void showProgressBar(boolean shown) {
		if (shown) {
			isProgressBarShown = true;
			imageView.setVisibility(View.GONE);
			textView.setText("刷新中...");
			lastUpdateTimeTextView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setIndeterminate(true);
		}
		else {
			isProgressBarShown = false;
			imageView.setVisibility(View.VISIBLE);
			textView.setText("Pull to update");
			// Because this runs on every hide, the line shows when the last refresh ended.
			lastUpdateTimeTextView.setText("上一次更新时间: " + getCurrentTime());
			lastUpdateTimeTextView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			progressBar.setIndeterminate(false);
		}
	}
}
