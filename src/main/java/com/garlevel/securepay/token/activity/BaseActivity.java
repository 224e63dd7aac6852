/*
 * Shared base for the payment screens. Each instance pushes itself onto ActivityStack in onCreate
 * and logs its lifecycle calls through PayLog. The title-bar helpers look views up by id and do
 * nothing when the current layout lacks them; setTitle is the exception and falls back to the
 * window title. Pressing back on the only active screen reports result CODE1006 through
 * BaseUtil.notifyResult instead of closing it.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevel.base.ActivityStack;
import com.garlevel.securepay.token.TokenConstants;
import com.garlevel.securepay.token.model.ViewIds;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.PayLog;
import unnamed.PayResultCode;

public class BaseActivity extends Activity
{
    // Lets the title bar listeners reach the private openMoreActivity.
    static void callOpenMoreActivity(BaseActivity activity)
    {
        activity.openMoreActivity();
    }

    private void openMoreActivity()
    {
        Intent intent = new Intent();
        intent.setClass(this, MoreActivity.class);
        // A ZERO_BYTE type makes MoreActivity use the "more" title and page URL.
        intent.putExtra("type", TokenConstants.ZERO_BYTE);
        startActivity(intent);
    }

    public void showBackButton()
    {
        ImageView imageView = (ImageView)findViewById(ViewIds.titleBackIcon);
        if (imageView != null)
        {
            // Layouts without the icon are left untouched.
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new BackClickListener(this));
        }
    }

    public void setTitleIcon(int iconRes)
    {
        TextView textView = (TextView)findViewById(ViewIds.titleText);
        if (textView != null)
        {
            // Zero removes any drawable from the title; any other value is loaded as a drawable
            // resource and placed at the start of the text.
            if (iconRes == 0)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            else
                textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(iconRes), null, null, null);
        }
    }

    public void showCloseButton()
    {
        ImageView imageView = (ImageView)findViewById(ViewIds.titleMoreIcon);
        if (imageView != null)
        {
            imageView.setVisibility(View.VISIBLE);
            // Shows the titleMoreIcon view and attaches CloseClickListener to it.
            imageView.setOnClickListener(new CloseClickListener(this));
        }
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    @Override
    public void onBackPressed()
    {
        // On the last screen, back reports a result instead of closing.
        if (ActivityStack.getInstance().countActive() == 1)
        {
            // The result holds CODE1006's ret_code and ret_msg. If put throws, the exception is
            // printed and notifyResult is not reached.
            JSONObject result = new JSONObject();
            try
            {
                result.put("ret_code", PayResultCode.CODE1006.retCode);
                result.put("ret_msg", PayResultCode.CODE1006.retMsg);
                BaseUtil.notifyResult(result);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        PayLog.logError("BaseActivity", "onCreate " + this);
        // Adds this screen to the shared stack whose countActive onBackPressed checks.
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        PayLog.logError("BaseActivity", "onDestroy " + this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        PayLog.logError("BaseActivity", "onPause " + this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        PayLog.logError("BaseActivity", "onResume " + this);
    }

    @Override
    public void setTitle(CharSequence title)
    {
        // Layouts with their own title text get it set there; otherwise the platform's window
        // title is used.
        TextView textView = (TextView)findViewById(ViewIds.titleText);
        if (textView != null)
            textView.setText(title);
        else
            super.setTitle(title);
    }

    @Override
    public void startActivity(Intent intent)
    {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        super.startActivityForResult(intent, requestCode);
    }
}
