// Stand-in for Glide's EngineJobListener / EngineResource.ResourceListener (no member of it is called here).
package app.cache;

public interface ResourceHandler {
}
