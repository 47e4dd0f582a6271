// Stand-in for the FallingTree mod and its tool configuration.
package fr.rakambda.fallingtree.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FallingTreeCommon {
    private final ProxyConfiguration proxyConfiguration = new ProxyConfiguration();

    public ProxyConfiguration getProxyConfiguration() {
        return proxyConfiguration;
    }

    public static class ProxyConfiguration {
        private final ToolsProxy tools = new ToolsProxy();

        public ToolsProxy getTools() {
            return tools;
        }
    }

    public static class ToolsProxy {
        public final ToolConfiguration delegate = new ToolConfiguration();

        /**
         * Unlike FallingTree, which turns the entries into items through the mod, this stub
         * ignores mod and caches the raw strings on the first call.
         */
        public Collection<String> getAllowedItems(FallingTreeCommon mod) {
            if (delegate.allowedCache == null) {
                delegate.allowedCache = new LinkedHashSet<>(delegate.allowed);
            }
            return delegate.allowedCache;
        }
    }

    public static class ToolConfiguration {
        public List<String> allowed = new ArrayList<>();
        private Set<String> allowedCache;
        private Set<String> deniedCache;
    }
}
