// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase, not served here): there is no
// FCM server; topic subscriptions are recorded and can be read back with getSubscribedTopics().
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.tasks3.Task;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        Task task = new Task();
        task.setResult(null);
        return task;
    }

    /** Stand-in only: the topics subscribed so far, in order. */
    public Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
        }
    }
}
