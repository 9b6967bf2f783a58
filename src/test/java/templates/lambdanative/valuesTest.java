/*
 * Renders the values template with two endpoint maps and checks by substring that the service id,
 * region and function entries appear in the expected layout, and that the output ends with a fixed
 * rate-limit line.
 */
package templates.lambdanative;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class valuesTest {

    @Test
    public void rendersServiceRegionFunctionsInOrderAndTail() {
        List<Map<String, Object>> items = List.of(
            Map.of("endpointWithBasePath", "/v1/pets@get", "functionName", "PetsFn"),
            Map.of("endpointWithBasePath", "/v1/pets@post", "functionName", "AddPetFn"));

        String text = values.template("us-east-1", items, "com.example.petstore-1.0.0").render().toString();

        assertTrue(text.contains("\nlambda-app.lambdaAppId: com.example.petstore-1.0.0\n"), text);
        // Both entries must follow the functions header in list order, each preceded by a blank
        // line.
        assertTrue(text.contains("\nlambda-proxy.region: us-east-1\nlambda-proxy.functions:\n"
            + "\n  /v1/pets@get: PetsFn\n"
            + "\n  /v1/pets@post: AddPetFn\n"
            + "\n\n# service.yml\n"), text);
        assertTrue(text.endsWith("\nlimit.rateLimit: 10/m 10000/d\n"), text);
    }

}
