package taeo.ttfcapi.proxy;

public class ServerProxy extends CommonProxy
{
    /*
     * Only initialise server-side stuff in here - The server doesn't start it's own client so calling client-side code will crash the server.
     */
}
