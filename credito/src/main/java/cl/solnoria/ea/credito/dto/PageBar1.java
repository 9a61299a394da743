/*
 * Builds the same five-page pagination bar in its constructor, but writes links and images as
 * html:link and html:img tag text with styleClass attributes instead of a and img elements, inside
 * a table without a width. The page count, the window around the current page and the
 * first/previous and next/last controls are worked out as fields first, then createHtml reads
 * them; getHtml returns the stored string.
 */
package cl.solnoria.ea.credito.dto;

public class PageBar1 {
	
	/**
	 * Links always carry this value as count=, whatever page size the constructor received.
	 */
	private static final int count = 10;
	private static final int vSize = 5;
	private static final int firstPage = 1;
	private final String divider = "<span class=\"divider\">&nbsp;|&nbsp;</span>";
	
	int currentPage;
	String baseLink;
	
	int hits;
	int lastPage;
	int page;
	int size;
	int startP;
	int totalHits;
	int displacement;
	int vFirstPage;
	int vLastPage;
	
	String html;
				
	public PageBar1(int currentPage, int count, int totalHits, String baseLink, boolean isLastPage){
		this.currentPage = currentPage;
		this.baseLink = baseLink;
		// Ceiling division: 25 hits at 10 per page give 2, raised to 3; 30 hits give exactly 3; 0
		// hits give 0.
		size = totalHits/count;
		if(totalHits%count != 0){
			size++;
		}		
		startP = currentPage*count + 1;
		lastPage = size;

		//Variables for tracks			
		displacement = vSize/2;
		vFirstPage = currentPage - displacement;
		vLastPage = currentPage + displacement;
		
		//If you have a currentPage less than the pre-set display
		if (vFirstPage<firstPage){
			vFirstPage = firstPage;
			vLastPage = vSize;
		}
		//If you have a currentPage about the defined display
		if(size<vLastPage){
			vFirstPage = size - vSize + 1;
			vLastPage = size;
		}
		//If you have less than the planned number of pages
		if(size<vSize){
			vFirstPage = firstPage;
			vLastPage = size;
		}
		//Create html				
		html = createHtml(isLastPage);
	}
	
	public String getHtml(){
		return html;	
	}
	
	private String createHtml(boolean isLastPage){
		StringBuffer sb = new StringBuffer();
		sb.append("<table border=\"0\">").append("\r");
		sb.append("<tbody>").append("\r");
		sb.append("<tr>").append("\r");
		sb.append("<td style=\"text-align: center\">").append("\r");

		int i;
		//Dibujamos la flecha del lado izquierdo
		if(isLastPage){
			if(vSize<size){
				sb.append(createIcon1());
			}
		}
		// Each page in the window becomes a link except the current one, shown as a plain span;
		// dividers go between entries, not after the last.
		for(i=vFirstPage ; i<=vLastPage ; i++){
			//dibuja un link con el numero
			if(i!=currentPage){
				 sb.append("<html:link href=\"")
				 .append(baseLink);
				 sb.append("&page=")
				 .append(i)
				 .append("&count=")
				 .append(count);
				 sb.append("\" styleClass=\"pageLink\">")
				 .append(i)
				 .append("</html:link>\r");
			}else{//Pagina Actual
				 sb.append("<span class=\"selectedpagelink\">")
				 .append(currentPage).append("</span>").append("\r");
			}
			if(i!=vLastPage){//Separador
				sb.append("\r").append(divider).append("\r");
			}
		}
		//Dibujamos la flecha del lado derecho
		if(isLastPage){
			if(vSize<size){
				sb.append(createIcon2());
			}
		}
		sb.append("</td>").append("\r");
		sb.append("</tr>").append("\r");
		sb.append("</tbody>").append("\r");
		sb.append("</table>").append("\r");
		return sb.toString();
	}
	
	private String createIcon1(){
		StringBuffer sb = new StringBuffer();
		String firstPageImg = null;
		String previousPageImg = null;
		String firstPageLink = null;
		String previousPageLink = null;
		
		// On page 1 both controls are inert spans with the NoLink images; otherwise they link to
		// page 1 and to currentPage - 1.
		if(currentPage == firstPage){
			firstPageImg = "../img/firstPageNoLink.gif";
			previousPageImg = "../img/previousPageNoLink.gif";
			firstPageLink = "<span class=\"nolinkpage\">Inicio</span>";
			previousPageLink = "<span class=\"nolinkpage\">Anterior</span>";
		}else{
			firstPageImg = "../img/firstPageLink.gif";
			previousPageImg = "../img/previousPageLink.gif";
			firstPageLink = new StringBuffer("<html:link href=\"")
			.append(baseLink)
			.append("&page=1")
			.append("&count=")
			.append(count)
			.append("\" styleClass=\"pageLink\">Inicio</html:link>").toString();
			previousPageLink = new StringBuffer("<html:link href=\"")
			.append(baseLink)
			.append("&page=")
			.append(currentPage - 1)
			.append("&count=")
			.append(count)
			.append("\" styleClass=\"pageLink\">Anterior</html:link>").toString();
		}
		//Dibujamos la flecha del lado izquierdo
		sb.append("<html:img src=\"").append(firstPageImg)
		.append("\" style=\"width: 10px; height: 7px; border: 0;\" />").append("\r");
		sb.append(firstPageLink).append("\r");
		sb.append("&nbsp;&nbsp;").append("\r");
		sb.append("<html:img src=\"").append(previousPageImg)
		.append("\" style=\"width: 4px; height: 7px; border: 0;\" />").append("\r");
		sb.append(previousPageLink).append("\r");
		sb.append("&nbsp;&nbsp;&nbsp;").append("\r");
		return sb.toString();
	}
		
	private String createIcon2(){
		StringBuffer sb = new StringBuffer();
		String lastPageImg = null;
		String nextPageImg = null;
		String lastPageLink = null;
		String nextPageLink = null;
		// On the last page both controls are inert spans; otherwise they link to currentPage + 1
		// and to lastPage.
		if(currentPage == lastPage){
			lastPageImg = "../img/lastPageNoLink.gif";
			nextPageImg = "../img/nextPageNoLink.gif";
			lastPageLink = "<span class=\"nolinkpage\">Último</span>";
			nextPageLink = "<span class=\"nolinkpage\">Siguiente</span>";
		}else{
			lastPageImg = "../img/lastPageLink.gif";
			nextPageImg = "../img/nextPageLink.gif";
			lastPageLink = new StringBuffer("<html:link href=\"")
			.append(baseLink)
			.append("&page=")
			.append(lastPage)
			.append("&count=")
			.append(count)
			.append("\" styleClass=\"pageLink\">Último</html:link>").toString();
			nextPageLink = new StringBuffer("<html:link href=\"")
			.append(baseLink)
			.append("&page=")
			.append(currentPage + 1)
			.append("&count=")
			.append(count)
			.append("\" styleClass=\"pageLink\">Siguiente</html:link>").toString();
		}
		//Dibujamos la flecha del lado derecho
		sb.append("&nbsp;&nbsp;&nbsp;").append("\r");
		sb.append(nextPageLink).append("\r");
		sb.append("<html:img src=\"").append(nextPageImg)
		.append("\" style=\"width: 4px; height: 7px; border: 0;\" />").append("\r");
		sb.append("&nbsp;&nbsp;").append("\r");
		sb.append(lastPageLink).append("\r");
		sb.append("<html:img src=\"").append(lastPageImg)
		.append("\" style=\"width: 10px; height: 7px; border: 0;\" />").append("\r");
		return sb.toString();
	}
}
