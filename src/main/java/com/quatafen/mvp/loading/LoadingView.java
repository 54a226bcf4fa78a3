/*
 * Draws one Gloading status screen as an icon above a message on a light grey background.
 * setStatus maps a status code to the icon, text, visibility and click behaviour. A click runs the
 * retry task only while the failed status has made the view its own listener.
 */
package com.quatafen.mvp.loading;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.quatafen.mvp.R;
import com.quatafen.mvp.utils.CommonUtils;

public class LoadingView extends LinearLayout implements View.OnClickListener {
    private ImageView mImageView;
    private TextView  mTextView;

    private Runnable mRetryTask;

    public LoadingView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the child views, so setStatus and setMsgViewVisibility need
     * an instance built through it.
     */
    public LoadingView(Context context, Runnable onReloadListener) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_loading_status, this, true);
        mImageView = (ImageView) findViewById(R.id.iv_loading);
        mTextView = (TextView) findViewById(R.id.tv_loading);

        mRetryTask = onReloadListener;
        setBackgroundColor(0xfff0f0f0);
    }

    public void setMsgViewVisibility(boolean visibility) {
        mTextView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setStatus(int status) {
        // These defaults apply to any status not matched below: visible, loading icon and the
        // empty-text string.
        boolean visibility = true;
        int imageSource = R.drawable.loading;
        int text = R.string.str_none;
        // Only the failed state is clickable to retry
        View.OnClickListener listener = null;

        switch (status) {
            case Gloading.STATUS_LOADING: {
                text = R.string.loading;
                break;
            }
            case Gloading.STATUS_LOAD_FAILED: {
                text = R.string.load_failed;
                imageSource = R.drawable.icon_failed;
                // When offline, the failed screen switches to the no-network text and icon, so the
                // user sees why loading failed.
                if (!CommonUtils.isNetworkConnected(getContext())) {
                    text = R.string.load_failed_no_network;
                    imageSource = R.drawable.icon_no_wifi;
                }
                listener = this;
                break;
            }
            case Gloading.STATUS_EMPTY_DATA: {
                text = R.string.empty;
                imageSource = R.drawable.icon_empty;
                break;
            }
            case Gloading.STATUS_LOAD_SUCCESS: {
                visibility = false;
                break;
            }
            default:
                break;
        }
        mImageView.setImageResource(imageSource);
        // A null listener clears the handler left by an earlier failed status, so only the failed
        // screen reacts to taps.
        setOnClickListener(listener);
        mTextView.setText(text);

        // The success status hides the whole view with GONE, so it takes no layout space.
        setVisibility(visibility ? VISIBLE : GONE);

    }

    @Override
    public void onClick(View v) {
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
