// Stand-in for the Feed.fm audio player (the Feed.fm SDK is not served here). It plays without
// sound: the stations and their songs come from stations.json beside this file, a clock on the
// main thread moves through each song and on to the next one, and the listeners that the app
// registers hear every change of state, song and progress.
package fm.feed.android.playersdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import fm.feed.android.playersdk.models.AudioFile;
import fm.feed.android.playersdk.models.Play;
import fm.feed.android.playersdk.models.Station;
import fm.feed.android.playersdk.models.StationList;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FeedAudioPlayer {

    public interface AvailabilityListener {
        void onPlayerAvailable(FeedAudioPlayer player);

        void onPlayerUnavailable(Exception exception);
    }

    public interface SkipListener {
        void requestCompleted(boolean skipped);
    }

    public interface PlayListener {
        void onProgressUpdate(Play play, float elapsedMilliseconds, float totalMilliseconds);

        void onPlayStarted(Play play);

        void onSkipStatusChanged(boolean canSkip);
    }

    public interface StateListener {
        void onStateChanged(State state);
    }

    public interface ClientIdListener {
        void onClientId(String clientId);

        void onError();
    }

    /** READY_TO_PLAY: no song loaded; STALLED: asked to play, but the station has no song. */
    public enum State { READY_TO_PLAY, PLAYING, PAUSED, STALLED }

    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StationList stationList;
    private final List<SkipListener> skipListeners = new ArrayList<>();
    private final List<PlayListener> playListeners = new ArrayList<>();
    private final List<StateListener> stateListeners = new ArrayList<>();
    private final Runnable tick = this::tick;

    private State state = State.READY_TO_PLAY;
    private Station activeStation;
    private int nextSong;
    private Play currentPlay;
    private long elapsedMs;
    private String clientId;
    private float volume = 1f;
    private long secondsOfCrossfade;
    private int maxBitrate;
    private Bitmap artWork;

    FeedAudioPlayer(StationList stationList) {
        this.stationList = stationList;
    }

    public void addSkipListener(SkipListener listener) { skipListeners.add(listener); }

    public void addPlayListener(PlayListener listener) { playListeners.add(listener); }

    public void addStateListener(StateListener listener) { stateListeners.add(listener); }

    public String getClientId() { return clientId; }

    public void setClientId(String clientId) { this.clientId = clientId; }

    /** Client ids are made on the device, as there is no Feed.fm server. */
    public void createNewClientId(ClientIdListener listener) {
        String id = UUID.randomUUID().toString();
        handler.post(() -> listener.onClientId(id));
    }

    public StationList getStationList() { return stationList; }

    /** The songs are on the device already, so there is nothing to fetch ahead. */
    public void prepareStations(List<Station> stations) {
    }

    public Station getActiveStation() { return activeStation; }

    public void setActiveStation(Station station) { setActiveStation(station, false); }

    /**
     * A new station drops the current song. With withCrossfade, a player that is playing goes on
     * at once with the new station's first song; otherwise it waits, READY_TO_PLAY, for play().
     */
    public void setActiveStation(Station station, boolean withCrossfade) {
        if (station == activeStation) return;
        boolean wasPlaying = state == State.PLAYING;
        activeStation = station;
        nextSong = 0;
        if (withCrossfade && wasPlaying) startNextSong();
        else stop();
    }

    public State getState() { return state; }

    public Play getCurrentPlay() { return currentPlay; }

    /** A plain grey square stands for the album art while a song is loaded. */
    public Bitmap getArtWork() {
        if (currentPlay == null) return null;
        if (artWork == null) {
            artWork = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            artWork.eraseColor(Color.GRAY);
        }
        return artWork;
    }

    public void setVolume(float volume) { this.volume = Math.max(0f, Math.min(1f, volume)); }

    public void setSecondsOfCrossfade(long seconds) { secondsOfCrossfade = seconds; }

    public int getMaxBitrate() { return maxBitrate; }

    public void setMaxBitrate(int maxBitrate) { this.maxBitrate = maxBitrate; }

    public void play() {
        if (state == State.PLAYING) return;
        if (currentPlay == null) {
            startNextSong();
        } else {
            setState(State.PLAYING);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void pause() {
        if (state != State.PLAYING && state != State.STALLED) return;
        handler.removeCallbacks(tick);
        setState(State.PAUSED);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        currentPlay = null;
        elapsedMs = 0;
        setState(State.READY_TO_PLAY);
    }

    /** Skips to the station's next song; with no song loaded there is nothing to skip. */
    public void skip() {
        boolean skipped = currentPlay != null;
        for (SkipListener l : new ArrayList<>(skipListeners)) l.requestCompleted(skipped);
        if (skipped) startNextSong();
    }

    public boolean canSeek() { return currentPlay != null; }

    /** Moves within the current song, in seconds. */
    public void seek(long seconds) {
        if (currentPlay == null) return;
        long total = currentPlay.getAudioFile().getDurationInSeconds() * 1000L;
        elapsedMs = Math.max(0, Math.min(total, seconds * 1000));
        progress();
    }

    public void destroyInstance() {
        stop();
        skipListeners.clear();
        playListeners.clear();
        stateListeners.clear();
        FeedPlayerService.destroyed(this);
    }

    private void startNextSong() {
        handler.removeCallbacks(tick);
        List<AudioFile> songs = activeStation == null ? null : activeStation.getAudioFiles();
        if (songs == null || songs.isEmpty()) {
            currentPlay = null;
            setState(State.STALLED);
            return;
        }
        currentPlay = new Play(songs.get(nextSong % songs.size()));
        nextSong++;
        elapsedMs = 0;
        setState(State.PLAYING);
        for (PlayListener l : new ArrayList<>(playListeners)) {
            l.onPlayStarted(currentPlay);
            l.onSkipStatusChanged(true);
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void tick() {
        elapsedMs += TICK_MS;
        progress();
        if (elapsedMs >= currentPlay.getAudioFile().getDurationInSeconds() * 1000L) startNextSong();
        else handler.postDelayed(tick, TICK_MS);
    }

    private void progress() {
        float total = currentPlay.getAudioFile().getDurationInSeconds() * 1000f;
        for (PlayListener l : new ArrayList<>(playListeners)) l.onProgressUpdate(currentPlay, elapsedMs, total);
    }

    private void setState(State newState) {
        if (state == newState) return;
        state = newState;
        for (StateListener l : new ArrayList<>(stateListeners)) l.onStateChanged(newState);
    }
}
