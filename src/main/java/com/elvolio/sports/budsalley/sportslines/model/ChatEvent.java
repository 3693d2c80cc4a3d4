package com.elvolio.sports.budsalley.sportslines.model;

/**
 * What a list row hands to its host when tapped; it carries nothing yet.
 */
public class ChatEvent {
}
