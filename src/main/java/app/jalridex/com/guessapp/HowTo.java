/*
 * Displays one static screen inflated from activity_how_to; it keeps no state and reads nothing
 * from its launching intent.
 */
package app.jalridex.com.guessapp;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/*Opened from the menu of MainActivity; shows the rules of the game.*/
public class HowTo extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
    }
}
