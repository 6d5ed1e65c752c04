/*
 * Click handler that SecondActivity attaches to its second category row; it starts HomeActivity
 * with the int extra "patternkey" set to 2, without finishing SecondActivity.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.view.View;

class PatternClickListener2 implements View.OnClickListener {
    final SecondActivity activity;

    PatternClickListener2(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class).putExtra("patternkey", 2));
    }
}
