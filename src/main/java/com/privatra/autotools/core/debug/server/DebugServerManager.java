package com.privatra.autotools.core.debug.server;

import com.privatra.config.bean.config.Script;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The group-control servers of this app, one {@link DebugServer} per port, created on first use
 * and kept for the app's life; script runs go to the selected devices of every open server.
 */
public class DebugServerManager {

    private static final DebugServerManager sInstance = new DebugServerManager();

    private final Map<Integer, DebugServer> mServers = new LinkedHashMap<>();

    public static DebugServerManager getInstance() {
        return sInstance;
    }

    /**
     * The ports a server was made for, in the order they were first used.
     */
    public synchronized Collection<Integer> getDebugServerPorts() {
        return new ArrayList<>(mServers.keySet());
    }

    /**
     * The server of the port, made (not started) when the port was not used before.
     */
    public synchronized DebugServer getDebugServer(int port) {
        DebugServer server = mServers.get(port);
        if (server == null) {
            server = DebugServer.getInstance(port);
            mServers.put(port, server);
        }
        return server;
    }

    public DebugServer getPortDebugServer(int port) {
        return getDebugServer(port);
    }

    public void start(int port) {
        getDebugServer(port).start();
    }

    public void stop(int port) {
        getDebugServer(port).stop();
    }

    private synchronized Collection<DebugServer> openServers() {
        Collection<DebugServer> open = new ArrayList<>();
        for (DebugServer server : mServers.values()) {
            if (server.isOpen()) {
                open.add(server);
            }
        }
        return open;
    }

    public void runScript(Script script) {
        for (DebugServer server : openServers()) {
            server.runScript(script);
        }
    }

    public void runFileScript(File file) {
        for (DebugServer server : openServers()) {
            server.runFileScript(file);
        }
    }
}
