/*
 * Turns command-line arguments into the values template's inputs: the first is the region, the
 * second the service id, and each later argument becomes one endpoint-to-function map, kept in
 * argument order.
 */
package example;

import templates.lambdanative.values;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the part of the code generator that calls the values template: region, serviceId, then
 * any number of endpointWithBasePath=functionName pairs, in order; prints the rendered text.
 */
public class GenerateValues {

    public static void main(String[] args) {
        if (args.length < 2) {
            System.err.println("usage: GenerateValues region serviceId [endpointWithBasePath=functionName ...]");
            System.exit(1);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            // A limit of 2 splits only at the first '=', so any later '=' stays in the function
            // name; an argument without '=' makes pair[1] throw.
            String[] pair = args[i].split("=", 2);
            items.add(Map.of("endpointWithBasePath", pair[0], "functionName", pair[1]));
        }
        // The service id goes last, after the items.
        System.out.print(values.template(args[0], items, args[1]).render().toString());
    }

}
