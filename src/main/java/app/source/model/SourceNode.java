/*
 * Abstract base for elements that expose a name and a list of SourceLocation spans.
 */
package app.source.model;

import app.source.location.SourceLocation;

import java.util.List;

public abstract class SourceNode {
    public abstract String getName();

    public abstract List<SourceLocation> getLocations();
}
