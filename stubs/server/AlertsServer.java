// Stand-in for the air-raid feed and the region-status API: answers from the statuses and alarms it is given.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The feed answers the region statuses in the feed's encoded form (the one hex() in
 * ApplyStatusScriptJob.kt reads); the region-status API answers {"alarms":[...]} per region.
 */
public final class AlertsServer {
    /** The feed's regions in the order of their statuses in the encoded string. */
    private static final int[] ORDER = {29, 8, 4, 9, 28, 10, 11, 12, 13, 31, 14, 15, 16, 27, 17, 18, 19, 5,
            30, 20, 21, 22, 23, 3, 24, 26, 25};
    private static final String TABLE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789/+";
    private static final String[] STATES = {"yes", "partly", "no"};

    private final Map<Integer, String> statuses = new HashMap<>();
    private final Map<Integer, List<String>> alarms = new HashMap<>();
    private final Random random = new Random();

    /** Sets a region's status: "yes", "partly" or "no" (regions never set are "no"). */
    public synchronized void status(int regionId, String state) {
        statuses.put(regionId, state);
    }

    /** Adds an alarm of the given type ("AIR", "ARTILLERY" ...) for a community to a region's answer. */
    public synchronized void alarm(int regionId, String alarmType, int affectedRegionId) {
        alarms.computeIfAbsent(regionId, id -> new ArrayList<>())
                .add("{\"alarmType\":\"" + alarmType + "\",\"regionId\":" + affectedRegionId + "}");
    }

    public void install(StandInServer server) {
        server.handle(StandInServer.FEED_PATH, exchange -> StandInServer.answer(exchange, feed()));
        server.handle(StandInServer.STATUS_PATH, exchange -> StandInServer.answer(exchange, regionStatus(exchange)));
    }

    private synchronized String feed() {
        return '"' + encode(statuses, random.nextInt(TABLE.length()), random) + '"';
    }

    private synchronized String regionStatus(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        int regionId = Integer.parseInt(query.substring(query.indexOf("regionId=") + 9));
        return "{\"alarms\":[" + String.join(",", alarms.getOrDefault(regionId, List.of())) + "]}";
    }

    /**
     * Encodes the statuses: a seed character, then (seed % 10) filler characters, one character per
     * region of ORDER taken from its state's group, (seed % 10) filler characters and, for a
     * remainder above 5, two more. The seed drives the generator that deals the table into the
     * groups of "yes", "partly" and "no", ten characters each.
     */
    static String encode(Map<Integer, String> statuses, int seed, Random random) {
        List<Character> left = new ArrayList<>();
        for (char c : TABLE.toCharArray()) {
            left.add(c);
        }
        List<List<Character>> groups = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        long x = seed;
        for (int round = 0; round < 10; round++) {
            for (List<Character> group : groups) {
                x = (x * 214013 + 2531011) % (Integer.MAX_VALUE + 1L);
                group.add(left.remove((int) (x % left.size())));
            }
        }
        StringBuilder out = new StringBuilder().append(TABLE.charAt(seed));
        int cut = seed % 10;
        filler(out, cut, random);
        for (int regionId : ORDER) {
            String state = statuses.getOrDefault(regionId, "no");
            List<Character> group = groups.get(List.of(STATES).indexOf(state));
            out.append(group.get(random.nextInt(group.size())));
        }
        filler(out, cut > 5 ? cut + 2 : cut, random);
        return out.toString();
    }

    private static void filler(StringBuilder out, int count, Random random) {
        for (int i = 0; i < count; i++) {
            out.append(TABLE.charAt(random.nextInt(TABLE.length())));
        }
    }

}
