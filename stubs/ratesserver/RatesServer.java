// Stand-in for the exchange-rates server that the currency screen asks (http.CurrencyRequest): serves
// the rates of a data file (rates.json beside this file: sample rates per one US dollar, not live
// ones) at http://localhost:PORT/rates on this machine only.
// Start from the project root: java stubs/ratesserver/RatesServer.java [port, 8080] [data file]
package ratesserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class RatesServer {

    public static HttpServer start(int port, Path dataFile) throws IOException {
        byte[] body = Files.readAllBytes(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rates", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/ratesserver/rates.json");
        HttpServer server = start(port, dataFile);
        System.out.println("Rates of " + dataFile + " at http://localhost:" + server.getAddress().getPort() + "/rates");
    }
}
