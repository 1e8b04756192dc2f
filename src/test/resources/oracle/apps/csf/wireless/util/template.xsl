<?xml version="1.0" encoding="UTF-8"?>
<!-- Copy of src/main/resources/oracle/apps/csf/wireless/util/template.xsl for the tests: QueryProcessor takes the first class-path folder of its package, the tests' one. -->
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
