// Stand-in for the UI layer's rendering context: the servlet request and response being rendered
// (none outside a servlet container).
package oracle.cabo.ui;

public class RenderingContext {
    private final javax.servlet.ServletRequest request;
    private final javax.servlet.ServletResponse response;

    public RenderingContext(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public javax.servlet.ServletRequest getServletRequest() { return request; }

    public javax.servlet.ServletResponse getServletResponse() { return response; }
}
