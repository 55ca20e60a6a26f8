// Stand-in for Feed.fm's station (the Feed.fm SDK is not served here): a name and its songs.
package fm.feed.android.playersdk.models;

import java.util.List;

public class Station {
    private final String name;
    private final List<AudioFile> audioFiles;

    public Station(String name, List<AudioFile> audioFiles) {
        this.name = name;
        this.audioFiles = audioFiles;
    }

    public String getName() { return name; }

    public List<AudioFile> getAudioFiles() { return audioFiles; }

    @Override
    public String toString() { return name; }
}
