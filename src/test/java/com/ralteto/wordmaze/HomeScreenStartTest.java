/*
 * Sets up the launcher with fresh singletons and builds each grid item's view through the adapter
 * to read its label. It then checks the five labels in order and the play button's text.
 */
package com.ralteto.wordmaze;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher opens and shows its grid and play button (the README's start command prints them). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStartTest {

    @Before
    public void freshState() throws Exception {
        TestState.reset();
    }

    @Test
    public void launcherShowsFiveGridItemsAndThePlayButton() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();

        GridView grid = home.findViewById(R.id.dashboard_grid);
        ListAdapter adapter = grid.getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for each position, so the
            // label comes from the adapter itself and not from views already on screen.
            labels.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.dashboard_icon_text)).getText().toString());
        }
        Button play = home.findViewById(R.id.playButton);
        System.out.println("Home screen: " + String.join(" | ", labels) + " || " + play.getText());

        // The order matters: HomeScreensTest clicks these same positions expecting the store,
        // like, share, more apps and help, in that sequence.
        assertEquals(Arrays.asList(home.getString(R.string.homeAltinAl), home.getString(R.string.homeBegen),
                home.getString(R.string.homePaylas), home.getString(R.string.homeDigerApps),
                home.getString(R.string.homeYardim)), labels);
        assertEquals(home.getString(R.string.oyna), play.getText().toString());
    }
}
