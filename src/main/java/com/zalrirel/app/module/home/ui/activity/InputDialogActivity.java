/*
 * Bottom-anchored input dialog that collects one piece of text and returns it to its caller.
 * onCreate reads the input kind from the intent_input_type extra, wires up the views and a
 * length-capping watcher, and applies a hint and cap for that kind. It then stretches the window
 * to full width at the bottom with the keyboard shown. OK returns the text and the kind under
 * result code 1; cancel closes without setting a result.
 */
package com.zalrirel.app.module.home.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrirel.app.R;

import unnamed.Route;

/**
 * 输入弹框
 */
@Route(path = "/famiao/home/dialog", extras = 1)
public class InputDialogActivity extends Activity implements View.OnClickListener {

	private InputMethodManager inputMethodManager;
	private EditText inputText;
	private int inputType;
	/**
	 * Latest text reported by onTextChanged, read in afterTextChanged to decide whether to trim.
	 */
	private CharSequence lastText;
	private TextView countView;
	private int selectionStart, selectionEnd;
	/**
	 * Cap applied by the watcher. It stays 50 for kinds 2 and 3 and for any unlisted kind,
	 * including the -1 default.
	 */
	private int maxLength = 50;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_input_text);
		inputType = getIntent().getIntExtra("intent_input_type", -1);
		initViews();
		configureWindow();
	}

	private void initViews() {
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		TextView okText = (TextView) findViewById(R.id.ok);
		TextView cancelText = (TextView) findViewById(R.id.cancel);
		countView = (TextView) findViewById(R.id.tv_count);
		inputText = (EditText) findViewById(R.id.input_text);
		cancelText.setOnClickListener(this);
		okText.setOnClickListener(this);
		inputText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				lastText = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
				selectionStart = inputText.getSelectionStart();
				selectionEnd = inputText.getSelectionEnd();
				// Over the cap, the characters beyond it just before the cursor are deleted and the
				// cursor goes back to that spot. With a cap of 5, typing a sixth character removes it
				// again.
				if (lastText.length() > maxLength) {
					// Pasting 25 characters with a cap of 20 and the cursor at 25 gives an excess
					// of 5, so characters 20 to 25 are deleted. Math.max keeps the start at 0 when
					// the cursor sits before the excess.
					int excess = s.length() - maxLength;
					int tempSelection = Math.max(0, selectionEnd - excess);
					s.delete(tempSelection, tempSelection + excess);
					// setText runs this watcher again, but the text now fits, so that second pass
					// only updates the counter.
					inputText.setText(s);
					inputText.setSelection(tempSelection);//光标留在删除位置
				}
				// The counter is shown only for kind 5, whose cap is 200. After each change it
				// reads length/200.
				if (countView.getVisibility() == View.VISIBLE) {
					if (s.toString().length() <= 200) {
						countView.setText(s.toString().length() + "/200");
					}
				}
			}
		});
		// Must run after the views are found, because it changes inputText and countView.
		applyInputType();
	}

	private void configureWindow() {
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().getWindowManager().getDefaultDisplay();
		android.view.WindowManager.LayoutParams wl = getWindow().getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(wl);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel:
				// Closes without setting a result, so the caller sees RESULT_CANCELED.
				finish();
				break;
			case R.id.ok:
				Intent data = new Intent();
				data.putExtra("intent_input_key", inputText.getText().toString());
				data.putExtra("intent_input_type", inputType);
				// The result code is 1, not RESULT_OK, so callers must test for 1.
				setResult(1, data);
				finish();
				break;
			default:
				break;
		}
	}

	public void applyInputType() {
		switch (inputType) {
			case 1:// 名字
				inputText.setHint("请输入姓名");
				maxLength = 5;
				break;
			case 2:// 身份证号
				inputText.setHint("请输入身份证号");
				break;
			case 3:// 执业证号
				inputText.setHint("请输入执业证号");
				break;
			case 4:// 律师名称
				maxLength = 20;
				inputText.setHint("请输入律师名称");
				break;
			case 5:// 个人简介
				maxLength = 200;
				inputText.setHint("请输入个人简介");
				ViewGroup.LayoutParams pparams = inputText.getLayoutParams();
				// Kind 5 gets a 400-pixel-tall field along with the visible counter.
				pparams.height = 400;
				inputText.setLayoutParams(pparams);
				countView.setVisibility(View.VISIBLE);
				break;
		}
	}
}
