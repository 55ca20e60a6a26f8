// Stand-in for Feed.fm's play, one song played on a station (the Feed.fm SDK is not served here).
package fm.feed.android.playersdk.models;

public class Play {
    private final AudioFile audioFile;

    public Play(AudioFile audioFile) {
        this.audioFile = audioFile;
    }

    public AudioFile getAudioFile() { return audioFile; }
}
