package backend;

import static backend.Store.o;

/**
 * Backend stand-in (see BackendServer): files. The catalogue's images as one-colour PNGs, what
 * uploads stored, and the update check of UpdateService.
 */
class ContentRoutes {
    private final Store store;

    ContentRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.get("/images/{name}", call -> {
            String name = call.path.get("name").replaceAll("\\.png$", "");
            return BackendServer.png(store.colourOf(name), 8, 8);
        });
        server.get("/uploads/{id}", call -> {
            byte[] bytes = store.uploads.get(call.p("id"));
            if (bytes == null) throw new BackendServer.ApiError(404, 404, "文件不存在");
            return bytes;
        });
    }
}
