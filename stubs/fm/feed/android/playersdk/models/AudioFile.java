// Stand-in for Feed.fm's song description (the Feed.fm SDK is not served here).
package fm.feed.android.playersdk.models;

public class AudioFile {
    private final Track track;
    private final Artist artist;
    private final Release release;
    private final int durationInSeconds;

    public AudioFile(String title, String artist, String release, int durationInSeconds) {
        this.track = new Track(title);
        this.artist = new Artist(artist);
        this.release = new Release(release);
        this.durationInSeconds = durationInSeconds;
    }

    public Track getTrack() { return track; }

    public Artist getArtist() { return artist; }

    public Release getRelease() { return release; }

    public int getDurationInSeconds() { return durationInSeconds; }

    public static class Track {
        private final String title;

        Track(String title) { this.title = title; }

        public String getTitle() { return title; }
    }

    public static class Artist {
        private final String name;

        Artist(String name) { this.name = name; }

        public String getName() { return name; }
    }

    public static class Release {
        private final String title;

        Release(String title) { this.title = title; }

        public String getTitle() { return title; }
    }
}
