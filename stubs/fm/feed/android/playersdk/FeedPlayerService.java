// Stand-in for the Feed.fm player service (the Feed.fm SDK is not served here): it hands out one
// FeedAudioPlayer whose stations are read from stations.json, a class-path resource beside this
// file, instead of from the Feed.fm server.
package fm.feed.android.playersdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import fm.feed.android.playersdk.models.AudioFile;
import fm.feed.android.playersdk.models.Station;
import fm.feed.android.playersdk.models.StationList;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedPlayerService {
    private static String token;
    private static FeedAudioPlayer player;

    /**
     * The context and secret are ignored, and any non-empty token makes the player available,
     * unlike Feed.fm, which checks the credentials with its server.
     */
    public static synchronized void initialize(Context context, String token, String secret) {
        FeedPlayerService.token = token;
    }

    /** The listener hears, on the main thread, whether the player is available. */
    public static synchronized FeedAudioPlayer getInstance(FeedAudioPlayer.AvailabilityListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (player == null) {
            try {
                if (token == null || token.isEmpty()) throw new IllegalStateException("FeedPlayerService is not initialized");
                player = new FeedAudioPlayer(readStations());
            } catch (IllegalStateException | IOException | JSONException e) {
                main.post(() -> listener.onPlayerUnavailable(e));
                return null;
            }
        }
        FeedAudioPlayer available = player;
        main.post(() -> listener.onPlayerAvailable(available));
        return available;
    }

    static synchronized void destroyed(FeedAudioPlayer destroyed) {
        if (player == destroyed) player = null;
    }

    /** {"stations": [{"name": .., "songs": [[title, artist, release, seconds], ..]}, ..]} */
    private static StationList readStations() throws IOException, JSONException {
        String json;
        try (InputStream in = FeedPlayerService.class.getResourceAsStream("stations.json")) {
            if (in == null) throw new IOException("stations.json is missing");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            json = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        StationList stations = new StationList();
        JSONArray array = new JSONObject(json).getJSONArray("stations");
        for (int i = 0; i < array.length(); i++) {
            JSONObject station = array.getJSONObject(i);
            JSONArray songs = station.getJSONArray("songs");
            List<AudioFile> files = new ArrayList<>();
            for (int j = 0; j < songs.length(); j++) {
                JSONArray s = songs.getJSONArray(j);
                files.add(new AudioFile(s.getString(0), s.getString(1), s.getString(2), s.getInt(3)));
            }
            stations.add(new Station(station.getString("name"), files));
        }
        return stations;
    }
}
