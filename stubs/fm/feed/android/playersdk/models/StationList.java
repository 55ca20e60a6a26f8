// Stand-in for Feed.fm's station list (the Feed.fm SDK is not served here).
package fm.feed.android.playersdk.models;

import java.util.ArrayList;

public class StationList extends ArrayList<Station> {
    /** The station with exactly this name, or null. */
    public Station getStationWithName(String name) {
        for (Station station : this) {
            if (station.getName().equals(name)) return station;
        }
        return null;
    }
}
