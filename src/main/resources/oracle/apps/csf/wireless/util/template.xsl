<?xml version="1.0" encoding="UTF-8"?>
<!-- The mobile query report: the rows of the query (ROWSET/ROW, one element a column) as an HTML table
     with the column names as its header. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:template match="/ROWSET">
    <table>
      <tr><xsl:for-each select="ROW[1]/*"><th><xsl:value-of select="local-name()"/></th></xsl:for-each></tr>
      <xsl:for-each select="ROW">
        <tr><xsl:for-each select="*"><td><xsl:value-of select="."/></td></xsl:for-each></tr>
      </xsl:for-each>
    </table>
  </xsl:template>
</xsl:stylesheet>
