/*
 * Click handler that SecondActivity attaches to its third category row; it starts HomeActivity
 * with the int extra "patternkey" set to 3, without finishing SecondActivity.
 */
package com.raldarel.artmd.wallpaper.art;

import android.content.Intent;
import android.view.View;

class PatternClickListener3 implements View.OnClickListener {
    final SecondActivity activity;

    PatternClickListener3(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class).putExtra("patternkey", 3));
    }
}
