/*
 * Builds, once in its constructor, an HTML table holding a pagination bar: the page count from the
 * hit total, a window of at most five page numbers around the current page, and optional
 * first/previous and next/last controls; getHtml returns the stored string. getSubset separately
 * cuts one page out of a collection. Pages are numbered from 1.
 */
package cl.solnoria.ea.credito.dto;

import java.util.ArrayList;
import java.util.Collection;

public class PageBar {
	
	/**
	 * The generated links always carry this value as count=, whatever page size the constructor
	 * received.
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
				
	public PageBar(int currentPage, int count, int totalHits, String baseLink, boolean isLastPage){
		this.currentPage = currentPage;
		this.baseLink = baseLink;
		// Rounds up: 25 hits at 10 per page give 2 + 1 = 3 pages, 30 hits give 3 + 1 - 1 = 3, and
		// 0 hits give 0.
		size = totalHits/count + 1;
		if(totalHits%count == 0){
			size--;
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
		html = totalHits <= count ? "" : createHtml(isLastPage);
	}
	
	public String getHtml(){
		return html;	
	}
	
	private String createHtml(boolean isLastPage){
		StringBuffer sb = new StringBuffer();
		sb.append("<table width=\"100%\" border=\"0\">").append("\r");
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
				sb.append("<a href=\"").append(baseLink).append("&page=").append(i).append("&count=").append(count);
				sb.append("\" ").append("class=\"pageLink\">").append(i).append("</a>").append("\r");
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
			firstPageLink = new StringBuffer("<a href=\"")
			.append(baseLink)
			.append("&page=1")
			.append("&count=")
			.append(count)
			.append("\"><span class=\"pageLink\">Inicio</span></a>").toString();
			previousPageLink = new StringBuffer("<a href=\"")
			.append(baseLink)
			.append("&page=")
			.append(currentPage - 1)
			.append("&count=")
			.append(count)
			.append("\"><span class=\"pageLink\">Anterior</span></a>").toString();
		}
		//Dibujamos la flecha del lado izquierdo
		sb.append("<img src=\"").append(firstPageImg)
		.append("\" style=\"width: 10px; height: 7px; border: 0;\" />").append("\r");
		sb.append(firstPageLink).append("\r");
		sb.append("&nbsp;&nbsp;").append("\r");
		sb.append("<img src=\"").append(previousPageImg)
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
			lastPageLink = new StringBuffer("<a href=\"")
			.append(baseLink)
			.append("&page=")
			.append(lastPage)
			.append("&count=")
			.append(count)
			.append("\"><span class=\"pageLink\">Último</span></a>").toString();
			nextPageLink = new StringBuffer("<a href=\"")
			.append(baseLink)
			.append("&page=")
			.append(currentPage + 1)
			.append("&count=")
			.append(count)
			.append("\"><span class=\"pageLink\">Siguiente</span></a>").toString();
		}
		//Dibujamos la flecha del lado derecho
		sb.append("&nbsp;&nbsp;&nbsp;").append("\r");
		sb.append(nextPageLink).append("\r");
		sb.append("<img src=\"").append(nextPageImg)
		.append("\" style=\"width: 4px; height: 7px; border: 0;\" />").append("\r");
		sb.append("&nbsp;&nbsp;").append("\r");
		sb.append(lastPageLink).append("\r");
		sb.append("<img src=\"").append(lastPageImg)
		.append("\" style=\"width: 10px; height: 7px; border: 0;\" />").append("\r");
		return sb.toString();
	}

	/**
	 * Returns the 1-based page of count items: 25 items, page 3, count 10 give start 20 and end
	 * min(30, 25) = 25, so 5 items. The result is a subList view of a fresh ArrayList copy, not of
	 * c; a page past the end makes start exceed end and subList throws.
	 */
	public Collection getSubset(Collection c, int page, int count){
		int start = (page - 1) * count;
		int end = page * count < c.size() ? page * count : c.size();		
		ArrayList rets = new ArrayList();
		rets.addAll(c);
		return rets.subList(start, end);
	}
}
