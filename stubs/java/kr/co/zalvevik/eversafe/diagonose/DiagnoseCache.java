/*
 * Stand-in for kr.co.zalvevik.eversafe.diagonose.DiagnoseCache (vendor SDK class, not served by any
 * registry), written from EversafeContext: the scans reported so far, newest first.
 */
package kr.co.zalvevik.eversafe.diagonose;

import java.util.LinkedList;

public final class DiagnoseCache {
    private final LinkedList<DiagnoseResult> results = new LinkedList<DiagnoseResult>();

    public synchronized void push(DiagnoseResult result) {
        results.addFirst(result);
    }

    public synchronized DiagnoseResult getFirst() {
        return results.peekFirst();
    }
}
