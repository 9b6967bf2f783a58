/*
 * Renders a raw-text YAML values document from three inputs: a service id, a region, and a list of
 * maps that each describe one function. A caller fills the model through template(...) or the
 * fluent setters, then renders it. Rendering reaches buildTemplate, which gets a Template from the
 * Rocker runtime bootstrap. The Template constructor copies the three values from the model, and
 * __doRender writes fixed text blocks with those values between them. The fixed text is kept as
 * Strings in PlainText and read as UTF-8 bytes once, in Template's static initializer.
 */
package templates.lambdanative;

import com.fizzed.rocker.runtime.BreakException;
import com.fizzed.rocker.runtime.ContinueException;
import com.fizzed.rocker.runtime.Java8Iterator;
import com.fizzed.rocker.runtime.PlainTextUnloadedClassLoader;

import java.util.List;
import java.util.Map;

public class values extends com.fizzed.rocker.runtime.DefaultRockerModel {

    /**
     * Holds each fixed text chunk as a String constant. Template fetches them by field name, so
     * each name here must match a tryGet key below.
     */
    static private class PlainText {
        static private final String PLAIN_TEXT_0_0 = "\n# lambda-app.yml\nlambda-app.lambdaAppId: ";
        static private final String PLAIN_TEXT_1_0 = "\n\n# lambda-proxy.yml\nlambda-proxy.region: ";
        static private final String PLAIN_TEXT_2_0 = "\nlambda-proxy.functions:\n";
        /**
         * Chunks 3, 4 and 5 frame one function entry. An item with endpointWithBasePath "/v1/pets"
         * and functionName "petsGet" yields "\n  /v1/pets: petsGet\n", so a blank line comes
         * before each entry.
         */
        static private final String PLAIN_TEXT_3_0 = "\n  ";
        static private final String PLAIN_TEXT_4_0 = ": ";
        static private final String PLAIN_TEXT_5_0 = "\n";
        /**
         * The trailing block has no placeholders and is written unchanged after the function list
         * on every render.
         */
        static private final String PLAIN_TEXT_6_0 = "\n\n# service.yml\nservice.singletons:\n  - com.networknt.registry.URL:\n    - com.networknt.registry.URLImpl\n  - com.networknt.registry.Registry:\n    - com.networknt.registry.support.DirectRegistry\n  - com.networknt.balance.LoadBalance:\n    - com.networknt.balance.RoundRobinLoadBalance\n  - com.networknt.cluster.Cluster:\n    - com.networknt.cluster.LightCluster\n  - com.networknt.cache.CacheManager:\n    # - com.networknt.aws.lambda.cache.DynamoDbCacheManager\n    - com.networknt.cache.CaffeineCacheManager\n\n# cache.yml\ncache.caches:\n  - cacheName: jwt\n    expiryInMinutes: 11\n    maxSize: 1000\n  - cacheName: jwk\n    expiryInMinutes: 600\n    maxSize: 10\n  - cacheName: token\n    expiryInMinutes: 11\n    maxSize: 10\n\n# security.yml\nsecurity.enableVerifyJwt: false\n\n# metrics.yml\nmetrics.enabled: false\n\n# unified-security.yml\nunified-security.enabled: false\nunified-security.pathPrefixAuths:\n  - prefix: /\n    jwt: true\n\n# header.yml\nheader.enabled: true\n\n# handler.yml\nhandler.handlers:\n  # Light-framework cross-cutting concerns implemented in the microservice\n  - com.networknt.aws.lambda.handler.middleware.correlation.CorrelationMiddleware@correlation\n  - com.networknt.aws.lambda.handler.middleware.traceability.TraceabilityMiddleware@traceability\n  - com.networknt.aws.lambda.handler.middleware.header.RequestHeaderMiddleware@requestHeader\n  - com.networknt.aws.lambda.handler.middleware.header.ResponseHeaderMiddleware@responseHeader\n  - com.networknt.aws.lambda.handler.middleware.specification.OpenApiMiddleware@specification\n  - com.networknt.aws.lambda.handler.middleware.proxy.LambdaProxyMiddleware@proxy\n  - com.networknt.aws.lambda.handler.middleware.router.LambdaRouterMiddleware@router\n  - com.networknt.aws.lambda.handler.middleware.limit.LimitMiddleware@limit\n  - com.networknt.aws.lambda.handler.middleware.metrics.APMMetricsMiddleware@metrics\n  - com.networknt.aws.lambda.handler.middleware.audit.AuditMiddleware@audit\n  - com.networknt.aws.lambda.handler.middleware.validator.ValidatorMiddleware@validator\n  - com.networknt.aws.lambda.handler.middleware.transformer.RequestTransformerMiddleware@requestTransformer\n  - com.networknt.aws.lambda.handler.middleware.transformer.ResponseTransformerMiddleware@responseTransformer\n  - com.networknt.aws.lambda.handler.middleware.sanitizer.SanitizerMiddleware@sanitizer\n  - com.networknt.aws.lambda.handler.middleware.security.UnifiedSecurityMiddleware@security\n  - com.networknt.aws.lambda.handler.middleware.security.JwtVerifyMiddleware@jwt\n  - com.networknt.aws.lambda.handler.middleware.security.SwtVerifyMiddleware@swt\n  - com.networknt.aws.lambda.handler.middleware.security.BasicAuthMiddleware@basic\n  - com.networknt.aws.lambda.handler.middleware.security.ApiKeyMiddleware@apikey\n  - com.networknt.aws.lambda.handler.middleware.token.TokenMiddleware@token\n  # Framework endpoint handlers\n  - com.networknt.aws.lambda.handler.health.HealthCheckHandler@health\n  - com.networknt.aws.lambda.handler.info.ServerInfoHandler@info\n  - com.networknt.aws.lambda.handler.logger.LoggerGetHandler@getLogger\n  - com.networknt.aws.lambda.handler.logger.LoggerSetHandler@setLogger\n\n# sanitizer.yml\nsanitizer.enabled: true\n\n# limit.yml\nlimit.enabled: true\nlimit.rateLimit: 10/m 10000/d\n";
    }

    static public class Template extends com.fizzed.rocker.runtime.DefaultRockerTemplate {

        /**
         * These byte arrays are filled in the static block below and passed directly to writeValue
         * in __doRender.
         */
        static private final byte[] PLAIN_TEXT_0_0;
        static private final byte[] PLAIN_TEXT_1_0;
        static private final byte[] PLAIN_TEXT_2_0;
        static private final byte[] PLAIN_TEXT_3_0;
        static private final byte[] PLAIN_TEXT_4_0;
        static private final byte[] PLAIN_TEXT_5_0;
        static private final byte[] PLAIN_TEXT_6_0;

        /**
         * These are copied from the model in the constructor. Setter calls made on the model after
         * this Template exists do not change its output.
         */
        protected final String region;
        protected final List<Map<String, Object>> items;
        protected final String serviceId;

        // plain text is read as UTF-8 bytes from the PlainText class without loading it
        static {
            // The class name given here must be the binary name of the nested class,
            // values$PlainText. Renaming or moving PlainText breaks this lookup.
            PlainTextUnloadedClassLoader loader = PlainTextUnloadedClassLoader.tryLoad(values.class.getClassLoader(),
                    values.class.getName() + "$PlainText", "UTF-8");
            PLAIN_TEXT_0_0 = loader.tryGet("PLAIN_TEXT_0_0");
            PLAIN_TEXT_1_0 = loader.tryGet("PLAIN_TEXT_1_0");
            PLAIN_TEXT_2_0 = loader.tryGet("PLAIN_TEXT_2_0");
            PLAIN_TEXT_3_0 = loader.tryGet("PLAIN_TEXT_3_0");
            PLAIN_TEXT_4_0 = loader.tryGet("PLAIN_TEXT_4_0");
            PLAIN_TEXT_5_0 = loader.tryGet("PLAIN_TEXT_5_0");
            PLAIN_TEXT_6_0 = loader.tryGet("PLAIN_TEXT_6_0");
        }

        public Template(values model) {
            super(model);
            // UTF-8 here matches the encoding used to turn the plain text into bytes in the static
            // block.
            __internal.setCharset("UTF-8");
            __internal.setContentType(values.getContentType());
            __internal.setTemplateName(values.getTemplateName());
            __internal.setTemplatePackageName(values.getTemplatePackageName());
            this.region = model.region();
            this.items = model.items();
            this.serviceId = model.serviceId();
        }

        @Override
        protected void __doRender() throws java.io.IOException, com.fizzed.rocker.RenderingException {
            // Before each write, the template's source line and column are recorded, so a failure
            // during rendering can be reported against that position.
            __internal.aboutToExecutePosInTemplate(3, 73);
            __internal.writeValue(PLAIN_TEXT_0_0);
            __internal.aboutToExecutePosInTemplate(5, 25);
            // The service id goes right after "lambda-proxy.lambdaAppId: ", and the region after
            // "lambda-proxy.region: ".
            __internal.renderValue(this.serviceId, false);
            __internal.aboutToExecutePosInTemplate(5, 35);
            __internal.writeValue(PLAIN_TEXT_1_0);
            __internal.aboutToExecutePosInTemplate(8, 22);
            __internal.renderValue(this.region, false);
            __internal.aboutToExecutePosInTemplate(8, 29);
            __internal.writeValue(PLAIN_TEXT_2_0);
            __internal.aboutToExecutePosInTemplate(10, 1);
            // break and continue inside the template loop are signalled by exceptions
            try {
                // Each element of items is a map read by the keys "endpointWithBasePath" and
                // "functionName". The order of entries in the output follows the order of the
                // list.
                Java8Iterator.forEach(this.items, item -> {
                    try {
                        __internal.aboutToExecutePosInTemplate(10, 19);
                        __internal.writeValue(PLAIN_TEXT_3_0);
                        __internal.aboutToExecutePosInTemplate(11, 3);
                        // Map.get returns null for a key the item lacks. The value is rendered
                        // with the same call used for the top-level fields.
                        __internal.renderValue(item.get("endpointWithBasePath"), false);
                        __internal.aboutToExecutePosInTemplate(11, 36);
                        __internal.writeValue(PLAIN_TEXT_4_0);
                        __internal.aboutToExecutePosInTemplate(11, 38);
                        __internal.renderValue(item.get("functionName"), false);
                        __internal.aboutToExecutePosInTemplate(11, 63);
                        __internal.writeValue(PLAIN_TEXT_5_0);
                        __internal.aboutToExecutePosInTemplate(10, 1);
                    } catch (ContinueException e) {
                    }
                });
            } catch (BreakException e) {
            }
            __internal.aboutToExecutePosInTemplate(12, 2);
            // This block is written even when items is empty. In that case
            // "lambda-proxy.functions:\n" is followed directly by the service section.
            __internal.writeValue(PLAIN_TEXT_6_0);
        }

    }

    /**
     * RAW content type means rendered values are written as they are, with no escaping applied.
     */
    public static com.fizzed.rocker.ContentType getContentType() {
        return com.fizzed.rocker.ContentType.RAW;
    }

    public static String getTemplateName() {
        return "values.rocker.raw";
    }

    public static String getTemplatePackageName() {
        return "templates.lambdanative";
    }

    public static String getHeaderHash() {
        return "2035217510";
    }

    public static long getModifiedAt() {
        return 1745082694595L;
    }

    private String region;
    private List<Map<String, Object>> items;
    private String serviceId;

    /**
     * The names are listed in the same order as the parameters of template(...).
     */
    public static String[] getArgumentNames() {
        return new String[] { "region", "items", "serviceId" };
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained as template(...)
     * does. Values must be set before rendering, because the Template takes its copies when it is
     * built.
     */
    public values region(final String region) {
        this.region = region;
        return this;
    }

    public String region() {
        return this.region;
    }

    public values items(final List<Map<String, Object>> items) {
        this.items = items;
        return this;
    }

    public List<Map<String, Object>> items() {
        return this.items;
    }

    public values serviceId(final String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public String serviceId() {
        return this.serviceId;
    }

    /**
     * Builds a model in one call by applying the three setters in turn. The resulting model is
     * ready to render.
     */
    public static values template(final String region, final List<Map<String, Object>> items, final String serviceId) {
        return new values()
            .region(region)
            .items(items)
            .serviceId(serviceId);
    }

    @Override
    protected com.fizzed.rocker.runtime.DefaultRockerTemplate buildTemplate() throws com.fizzed.rocker.RenderingException {
        // Delegates to the runtime's bootstrap, which supplies the Template for this model's class
        // with this model passed in. The Template then captures the current field values.
        return com.fizzed.rocker.runtime.RockerRuntime.getInstance().getBootstrap().template(this.getClass(), this);
    }

}
