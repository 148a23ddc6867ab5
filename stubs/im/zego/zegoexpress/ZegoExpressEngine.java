// Stand-in for the Zego Express engine (im.zego:express-video is not served; the real one is a native RTC
// engine). Rooms and streams live in this JVM: every engine created here meets the others in the rooms it logs
// in to. Logging in and out, publishing and playing report their states to the event handler on the main thread;
// room members are told of users who come and go (when their room config asks for it) and of streams that start
// and stop; a player waits for its stream until someone publishes it. No audio or video is captured or drawn:
// the first frame is reported once a stream plays, and the previews and cameras are only recorded.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import org.json.JSONObject;

public class ZegoExpressEngine {
    // The stand-in's error codes (0 is success).
    private static final int ERROR_ALREADY_IN_A_ROOM = 1002001;
    private static final int ERROR_NOT_IN_ROOM = 1002002;
    private static final int ERROR_STREAM_ID_IN_USE = 1003001;

    private static final Object lock = new Object();
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Set<ZegoExpressEngine> engines = new LinkedHashSet<>();
    private static ZegoRoomMode roomMode = ZegoRoomMode.SINGLE_ROOM;
    private static ZegoEngineConfig engineConfig = new ZegoEngineConfig();
    private static ZegoExpressEngine current;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IZegoEventHandler handler;
    private final Map<String, ZegoRoomConfig> joined = new LinkedHashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private ZegoCanvas preview;
    private ZegoVideoConfig videoConfig;
    private boolean frontCamera = true;
    private volatile boolean destroyed;

    private static final class Room {
        final Map<ZegoExpressEngine, ZegoUser> members = new LinkedHashMap<>();
        final Map<String, Published> streams = new LinkedHashMap<>();
    }

    private static final class Published {
        final ZegoExpressEngine engine;
        final ZegoStream stream;

        Published(ZegoExpressEngine engine, ZegoStream stream) {
            this.engine = engine;
            this.stream = stream;
        }
    }

    private static final class Player {
        final String roomID;
        final ZegoCanvas canvas;
        boolean playing;

        Player(String roomID, ZegoCanvas canvas) {
            this.roomID = roomID;
            this.canvas = canvas;
        }
    }

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Takes effect whenever it is called; Zego Express applies the room mode only if it is set
     * before createEngine.
     */
    public static void setRoomMode(ZegoRoomMode mode) {
        synchronized (lock) {
            roomMode = mode;
        }
    }

    /** Kept for the engines created after it; the stand-in has no network whose retries it could tune. */
    public static void setEngineConfig(ZegoEngineConfig config) {
        synchronized (lock) {
            engineConfig = config;
        }
    }

    /**
     * The profile is not read, so no app ID or app sign is checked; Zego Express needs them to
     * reach its servers.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        synchronized (lock) {
            current = new ZegoExpressEngine(eventHandler);
            engines.add(current);
            return current;
        }
    }

    /** Destroys the engine created last: it leaves its rooms and stops its streams, and reports nothing more. */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        synchronized (lock) {
            ZegoExpressEngine engine = current;
            current = null;
            if (engine != null) {
                engine.destroyed = true;
                engine.logoutRoom();
                engine.players.clear();
                engines.remove(engine);
            }
        }
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        ZegoRoomConfig roomConfig = config == null ? new ZegoRoomConfig() : config;
        synchronized (lock) {
            post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
            if (roomMode == ZegoRoomMode.SINGLE_ROOM && !joined.isEmpty() && !joined.containsKey(roomID)) {
                post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, ERROR_ALREADY_IN_A_ROOM, new JSONObject()));
                return;
            }
            Room room = rooms.computeIfAbsent(roomID, id -> new Room());
            if (!joined.containsKey(roomID)) {
                ArrayList<ZegoUser> others = new ArrayList<>(room.members.values());
                ArrayList<ZegoStream> streams = new ArrayList<>();
                for (Published published : room.streams.values()) streams.add(published.stream);
                for (ZegoExpressEngine other : room.members.keySet()) other.onUsers(roomID, ZegoUpdateType.ADD, user);
                // Members are keyed by engine, so the same user ID can sit in a room twice; in
                // Zego Express a second login with that user ID kicks the first one out.
                room.members.put(this, user);
                joined.put(roomID, roomConfig);
                if (roomConfig.isUserStatusNotify && !others.isEmpty()) {
                    post(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, others));
                }
                if (!streams.isEmpty()) post(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
            }
            post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        }
    }

    /** Leaves every room this engine is in. */
    public void logoutRoom() {
        synchronized (lock) {
            for (String roomID : new ArrayList<>(joined.keySet())) logoutRoom(roomID);
        }
    }

    public void logoutRoom(String roomID) {
        synchronized (lock) {
            if (joined.remove(roomID) == null) return;
            Room room = rooms.get(roomID);
            for (Map.Entry<String, Published> entry : new ArrayList<>(room.streams.entrySet())) {
                if (entry.getValue().engine == this) unpublish(roomID, room, entry.getKey());
            }
            for (Map.Entry<String, Player> entry : new ArrayList<>(players.entrySet())) {
                if (roomID.equals(entry.getValue().roomID)) stopPlayingStream(entry.getKey());
            }
            ZegoUser user = room.members.remove(this);
            for (ZegoExpressEngine other : room.members.keySet()) other.onUsers(roomID, ZegoUpdateType.DELETE, user);
            if (room.members.isEmpty()) rooms.remove(roomID);
            post(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
        }
    }

    private void onUsers(String roomID, ZegoUpdateType type, ZegoUser user) {
        ZegoRoomConfig config = joined.get(roomID);
        if (config == null || !config.isUserStatusNotify) return;
        ArrayList<ZegoUser> users = new ArrayList<>(Collections.singletonList(user));
        post(h -> h.onRoomUserUpdate(roomID, type, users));
    }

    private void onStreams(String roomID, ZegoUpdateType type, ZegoStream stream) {
        ArrayList<ZegoStream> streams = new ArrayList<>(Collections.singletonList(stream));
        post(h -> h.onRoomStreamUpdate(roomID, type, streams, new JSONObject()));
    }

    /** Publishes in the room that the config names, or else in the room this engine joined first. */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        synchronized (lock) {
            String roomID = config != null && config.roomID != null && !config.roomID.isEmpty() ? config.roomID
                    : joined.isEmpty() ? null : joined.keySet().iterator().next();
            post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
            if (roomID == null || !joined.containsKey(roomID)) {
                post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_IN_ROOM, new JSONObject()));
                return;
            }
            Room room = rooms.get(roomID);
            // Stream IDs are checked only within this room, so two rooms can publish the same ID;
            // Zego Express requires a stream ID to be unique across the whole app.
            Published existing = room.streams.get(streamID);
            if (existing != null && existing.engine != this) {
                post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_STREAM_ID_IN_USE, new JSONObject()));
                return;
            }
            post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
            if (existing != null) return;
            ZegoStream stream = new ZegoStream(room.members.get(this), streamID);
            room.streams.put(streamID, new Published(this, stream));
            for (ZegoExpressEngine other : room.members.keySet()) {
                if (other != this) other.onStreams(roomID, ZegoUpdateType.ADD, stream);
            }
            for (ZegoExpressEngine engine : engines) engine.resolvePlayer(streamID);
        }
    }

    private void unpublish(String roomID, Room room, String streamID) {
        Published published = room.streams.remove(streamID);
        for (ZegoExpressEngine other : room.members.keySet()) {
            if (other != this) other.onStreams(roomID, ZegoUpdateType.DELETE, published.stream);
        }
        post(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        for (ZegoExpressEngine engine : engines) {
            Player player = engine.players.get(streamID);
            if (player != null && player.playing) {
                player.playing = false;
                engine.post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
            }
        }
    }

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    /** Plays the stream from the room that the config names, or from any room; waits while nobody publishes it. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        synchronized (lock) {
            players.put(streamID, new Player(config == null ? null : config.roomID, canvas));
            post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
            resolvePlayer(streamID);
        }
    }

    private void resolvePlayer(String streamID) {
        Player player = players.get(streamID);
        if (player == null || player.playing || !published(streamID, player.roomID)) return;
        player.playing = true;
        post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        post(h -> h.onPlayerRecvVideoFirstFrame(streamID));
        if (player.canvas != null) post(h -> h.onPlayerRenderVideoFirstFrame(streamID));
    }

    private static boolean published(String streamID, String roomID) {
        if (roomID != null && !roomID.isEmpty()) {
            Room room = rooms.get(roomID);
            return room != null && room.streams.containsKey(streamID);
        }
        for (Room room : rooms.values()) {
            if (room.streams.containsKey(streamID)) return true;
        }
        return false;
    }

    public void stopPlayingStream(String streamID) {
        synchronized (lock) {
            if (players.remove(streamID) == null) return;
            post(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    public void startPreview(ZegoCanvas canvas) {
        preview = canvas;
    }

    public void stopPreview() {
        preview = null;
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        // Only recorded; in Zego Express this config sets the capture and encoding resolution,
        // frame rate and bitrate of published video.
        videoConfig = config;
    }

    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        frontCamera = enable;
    }

    private void post(Consumer<IZegoEventHandler> event) {
        if (handler == null) return;
        main.post(() -> {
            if (!destroyed) event.accept(handler);
        });
    }
}
