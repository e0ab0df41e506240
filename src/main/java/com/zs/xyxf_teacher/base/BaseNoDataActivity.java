package com.zs.xyxf_teacher.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zs.xyxf_teacher.R;
import com.zs.xyxf_teacher.utils.AppManager;

/**
 * Base of the screens without a presenter. The view from setView is shown under a title bar that
 * stays hidden until setTitleWithBack; then initView runs. The screen is kept in AppManager while
 * it lives.
 */
public abstract class BaseNoDataActivity extends AppCompatActivity {

    protected abstract View setView();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_title_bar, null);
        root.addView(setView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * Shows the title bar with title and a back arrow that closes the screen; type changes nothing.
     */
    protected void setTitleWithBack(String title, int type) {
        findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_text)).setText(title);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }

    public Context getContext() {
        return this;
    }

    protected void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void finishActivity() {
        finish();
    }
}
